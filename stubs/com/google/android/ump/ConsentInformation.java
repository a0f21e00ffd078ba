// Stand-in for the Google UMP consent SDK (com.google.android.ump:user-messaging-platform is not served); only the
// members the app calls. Consent status comes from the debug geography (EEA: required, else not required; with none set,
// from `region`, which a test may set); the form is a plain dialog whose dismissal obtains consent.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    /** The user's region when no debug geography is set (a ConsentDebugSettings.DebugGeography value). */
    public static int region = ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA;
    int status = ConsentStatus.UNKNOWN;

    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public int getConsentStatus() {
        return status;
    }

    public boolean isConsentFormAvailable() {
        return status != ConsentStatus.UNKNOWN;
    }

    /**
     * Answers at once on the calling thread and never calls failure; UMP asks its server
     * asynchronously.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        int geography = params.geography != ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED ? params.geography : region;
        if (status != ConsentStatus.OBTAINED) {
            status = geography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA ? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED;
        }
        success.onConsentInfoUpdateSuccess();
    }
}
