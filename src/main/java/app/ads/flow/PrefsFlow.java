package app.ads.flow;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of a lazy preferences store: answers the preferences it was given.
 */
public final class PrefsFlow implements Function0<SharedPreferences> {
    public final SharedPreferences prefs;
    public final int kind;

    public PrefsFlow(SharedPreferences prefs, int kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public SharedPreferences invoke() {
        // Returns the same instance on every call; kind is stored but never read.
        return prefs;
    }
}
