package app.codec;

import com.google.android.gms.internal.ads.iq1;

public class ValidatedException extends ConversionException {
    /**
     * The message is checked only when i is 1; any other value skips the check.
     */
    public ValidatedException(String str, int i) {
        super(str);
        if (i == 1) {
            iq1.k(str, "message");
        }
    }
}
