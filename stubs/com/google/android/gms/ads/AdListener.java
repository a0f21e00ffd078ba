// Stand-in for the Google Mobile Ads SDK public API (play-services-ads-api is not served); only the members
// the app calls. Every load answers "no fill".
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdLoaded() {}
}
