/*
 * Contract for reading the parts of a structure after it has been opened. Each decode*Element call
 * takes a descriptor and the element's index and returns one value, decodeInlineElement returns a
 * Decoder for an inline element, and decodeCollectionSize reports a count. Nested values go
 * through decodeSerializableElement with a Codec and any previous value, and endStructure closes
 * the structure.
 */
package app.serial;

import app.codec.Codec;
import serial.descriptors.SerialDescriptor;
import typeadapter.ElementDescriptor;
import typeadapter.ValueDescriptor;

public interface CompositeDecoder {
    Object decodeSerializableElement(SerialDescriptor enumDescriptor, int index, Codec deserializationStrategy, Object previousValue);

    byte decodeByteElement(ElementDescriptor serialDescriptor, int index);

    Decoder decodeInlineElement(ElementDescriptor serialDescriptor, int index);

    void endStructure(SerialDescriptor serialDescriptor);

    boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int index);

    int decodeCollectionSize(SerialDescriptor serialDescriptor);

    int decodeIntElement(ElementDescriptor serialDescriptor, int index);

    short decodeShortElement(ElementDescriptor serialDescriptor, int index);

    long decodeLongElement(ElementDescriptor serialDescriptor, int index);

    void flush();

    char decodeCharElement(ElementDescriptor serialDescriptor, int index);

    double decodeDoubleElement(ElementDescriptor serialDescriptor, int index);

    String decodeStringElement(ValueDescriptor serialDescriptor, int index);

    float decodeFloatElement(ElementDescriptor serialDescriptor, int index);

}
