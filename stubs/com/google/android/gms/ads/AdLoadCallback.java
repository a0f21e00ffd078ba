// Stand-in for the Google Mobile Ads SDK public API (play-services-ads-api is not served); only the members
// the app calls. Every load answers "no fill".
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}

    /** Stand-in only: how the stand-in loaders answer. */
    public static void answerNoFill(AdLoadCallback<?> callback) {
        callback.onAdFailedToLoad(LoadAdError.noFill());
    }
}
