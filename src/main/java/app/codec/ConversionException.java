/*
 * Unchecked exception for conversion failures, carrying a message and optionally a cause.
 */
package app.codec;

public class ConversionException extends IllegalArgumentException {
    public ConversionException(String str) {
        super(str);
    }

    public ConversionException(String str, Throwable th) {
        super(str, th);
    }
}
