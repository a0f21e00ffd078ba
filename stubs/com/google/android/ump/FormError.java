// Stand-in for the Google UMP consent SDK (com.google.android.ump:user-messaging-platform is not served); only the
// members the app calls. With no consent server reachable, updates and form loads answer an internet error.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    static FormError noInternet() {
        return new FormError(2, "No internet connection.");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
