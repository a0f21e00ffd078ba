package app.voice.prefs;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.iq1;

/**
 * Wraps the given preferences and rejects null when it is constructed.
 */
public final class PrefsStore implements Prefs {

    public final SharedPreferences prefs;

    public PrefsStore(SharedPreferences prefs) {
        iq1.k(prefs, "prefs");
        this.prefs = prefs;
    }
}
