// Stand-in for the Google UMP consent SDK (com.google.android.ump:user-messaging-platform is not served); only the
// members the app calls. Consent status comes from the debug geography (EEA: required, else not required; with none set,
// from `region`, which a test may set); the form is a plain dialog whose dismissal obtains consent.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
