/*
 * Writes single values to an output, one call per primitive, string, null or enum ordinal.
 * beginStructure returns a CompositeEncoder for a composite's elements, encodeInline returns an
 * Encoder for an inline value, and encodeSerializableValue hands a value to a Codec.
 */
package app.serial;

import app.codec.Codec;
import serial.descriptors.SerialDescriptor;

public interface Encoder {

    void encodeInt(int value);

    void encodeFloat(float value);

    void encodeString(String value);

    void encodeDouble(double value);

    void encodeShort(short value);

    void encodeNull();

    void encodeByte(byte value);

    void encodeBoolean(boolean value);

    void encodeLong(long value);

    void encodeEnum(SerialDescriptor serialDescriptor, int ordinal);

    void encodeSerializableValue(Codec serializationStrategy, Object value);

    void encodeChar(char value);

    CompositeEncoder beginStructure(SerialDescriptor descriptor);

    Encoder encodeInline(SerialDescriptor inlineDescriptor);

}
