package app.voice.prefs;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.iq1;

import java.util.Iterator;

import p9.StringUtils;

public final class PrefsKeyFinder {

    public final SharedPreferences prefs;

    public PrefsKeyFinder(SharedPreferences prefs) {
        iq1.k(prefs, "prefs");
        this.prefs = prefs;
    }

    /**
     * Returns the first key containing fragment, or null if none does. When several keys match,
     * the result follows the map's iteration order.
     */
    public final String findKeyContaining(String fragment) {
        Iterator<String> iterator = prefs.getAll().keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            iq1.h(key);
            if (StringUtils.contains(key, fragment, false)) {
                return key;
            }
        }
        return null;
    }
}
