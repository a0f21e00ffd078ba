/*
 * AndroidRuntimeException subtype adding nothing beyond the message passed to it.
 */
package app.ui.fragment;

import android.util.AndroidRuntimeException;

public final class CustomRuntimeException extends AndroidRuntimeException {
    public CustomRuntimeException(String str) {
        super(str);
    }
}
