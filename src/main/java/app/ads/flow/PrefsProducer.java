package app.ads.flow;

import android.content.SharedPreferences;

import functions.Producer;

/**
 * Hands out the preferences a pref state reads and writes (kind: which state asked, unused).
 */
public final class PrefsProducer implements Producer {
    public final SharedPreferences prefs;
    public final int kind;

    public PrefsProducer(SharedPreferences prefs, int kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public Object produce() {
        // Always returns the preferences it was given; kind is never read.
        return prefs;
    }
}
