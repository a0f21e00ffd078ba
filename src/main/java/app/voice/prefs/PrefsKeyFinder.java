/*
 * Searches the keys of a SharedPreferences store and returns the first one containing a given
 * fragment, or null when none does.
 */
package app.voice.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class PrefsKeyFinder {

    public final SharedPreferences prefs;

    public PrefsKeyFinder(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
    }

    public final String findKeyContaining(String fragment) {
        Iterator<String> iterator = prefs.getAll().keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Intrinsics.checkNotNull(key);
            // The match is case-sensitive, and when several keys match, the first one the iterator
            // yields wins.
            if (StringsKt.contains(key, fragment, false)) {
                return key;
            }
        }
        return null;
    }
}
