// Stand-in for the Google UMP consent SDK (com.google.android.ump:user-messaging-platform is not served); only the
// members the app calls. Consent status comes from the debug geography (EEA: required, else not required; with none set,
// from `region`, which a test may set); the form is a plain dialog whose dismissal obtains consent.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    void show(Activity activity, OnConsentFormDismissedListener listener);
}
