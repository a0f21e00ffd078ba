/*
 * Conversion failure whose message is null-checked only when the int argument is 1; any other
 * value skips the check.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;

public class ValidatedException extends ConversionException {
    public ValidatedException(String str, int i) {
        super(str);
        if (i == 1) {
            Intrinsics.checkNotNullParameter(str, "message");
        }
    }
}
