// Stand-in for the Google Mobile Ads SDK public API (play-services-ads-api is not served); only the members
// the app calls. Every load answers "no fill".
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
