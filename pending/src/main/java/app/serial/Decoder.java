/*
 * Reads single values from an input, one primitive or string per call. beginStructure opens a
 * composite and returns the CompositeDecoder for its elements, decodeNotNullMark and decodeNull
 * deal with nullable values, decodeEnum returns an int for the given descriptor, and
 * decodeSerializableValue hands the work to a Codec.
 */
package app.serial;

import app.codec.Codec;
import serial.descriptors.SerialDescriptor;

public interface Decoder {
    CompositeDecoder beginStructure(SerialDescriptor descriptor);

    boolean decodeNotNullMark();

    float decodeFloat();

    short decodeShort();

    /**
     * Decodes a string value.
     */
    String decodeString();

    byte decodeByte();

    double decodeDouble();

    void decodeNull();

    boolean decodeBoolean();

    long decodeLong();

    int decodeEnum(SerialDescriptor serialDescriptor);

    Decoder decodeInline(SerialDescriptor inlineDescriptor);

    /**
     * Decodes an integer value.
     */
    int decodeInt();

    Object decodeSerializableValue(Codec deserializationStrategy);

    /**
     * Decodes a character value.
     */
    char decodeChar();

}
