// Stand-in for the Google UMP consent SDK (com.google.android.ump:user-messaging-platform is not served); only the
// members the app calls. Consent status comes from the debug geography (EEA: required, else not required; with none set,
// from `region`, which a test may set); the form is a plain dialog whose dismissal obtains consent.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    int geography;

    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
        public static final int DEBUG_GEOGRAPHY_NOT_EEA = 2;
    }

    public static final class Builder {
        private final ConsentDebugSettings settings = new ConsentDebugSettings();

        public Builder(Context context) {}

        /**
         * Always applies here; UMP honours it only for test devices.
         */
        public Builder setDebugGeography(int geography) {
            settings.geography = geography;
            return this;
        }

        public ConsentDebugSettings build() {
            return settings;
        }
    }
}
