/*
 * Extends conversion with writing a value through a writer and exposing a serial descriptor.
 */
package app.codec;

import app.encoding.Writer;

import serial.descriptors.SerialDescriptor;

public interface Codec<T> extends Converter<T> {
    SerialDescriptor getEncoder();

    void write(Writer writer, Object obj);
}
