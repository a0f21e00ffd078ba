/*
 * Declares one operation that builds a value of T from a reader.
 */
package app.codec;

import app.encoding.Reader;

public interface Converter<T> {
    T convert(Reader reader);
}
