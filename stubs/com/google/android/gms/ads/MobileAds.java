// Stand-in for the Google Mobile Ads SDK public API (play-services-ads-api is not served); only the members
// the app calls. Every load answers "no fill".
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class MobileAds {
    private static InitializationStatus status;

    public static void initialize(Context context) {
        status = new InitializationStatus() {};
    }

    public static InitializationStatus getInitializationStatus() {
        return status;
    }
}
