// Stand-in for the Google UMP consent SDK (com.google.android.ump:user-messaging-platform is not served); only the
// members the app calls. Consent status comes from the debug geography (EEA: required, else not required; with none set,
// from `region`, which a test may set); the form is a plain dialog whose dismissal obtains consent.
package com.google.android.ump;

import android.app.AlertDialog;
import android.content.Context;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    private static ConsentInformation info;

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (info == null) {
            info = new ConsentInformation();
        }
        return info;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
            OnConsentFormLoadFailureListener failure) {
        ConsentInformation consent = getConsentInformation(context);
        // Loads at once and never fails; UMP fetches the form over the network.
        success.onConsentFormLoadSuccess((activity, listener) -> new AlertDialog.Builder(activity)
                .setMessage("Consent")
                .setPositiveButton("Consent", null)
                .setNegativeButton("Do not consent", null)
                .setOnDismissListener(d -> {
                    consent.status = ConsentInformation.ConsentStatus.OBTAINED;
                    listener.onConsentFormDismissed(null);
                })
                .show());
    }
}
