package app.overlay;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Lambda;

import functions.Producer;

/**
 * Gives the SharedPreferences a preference delegate reads and writes (kind only tells the callers apart).
 */
public final class PreferenceStore extends Lambda implements Producer {
    public final SharedPreferences prefs;
    public final int kind;

    public PreferenceStore(SharedPreferences prefs, int kind) {
        // Arity 0: produce takes no arguments.
        super(0);
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public final Object produce() {
        // Always the same instance, whatever kind is.
        return this.prefs;
    }
}
