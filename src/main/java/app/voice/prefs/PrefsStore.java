/*
 * Prefs implementation that only holds the SharedPreferences it was built with, rejecting null at
 * construction.
 */
package app.voice.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsStore implements Prefs {

    public final SharedPreferences prefs;

    public PrefsStore(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
    }
}
