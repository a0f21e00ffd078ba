/*
 * Turns SharedPreferences change callbacks into Unit signals on a coroutine channel, filtered by a
 * key list. The receiver learns only that a watched key changed, not which key or its new value.
 */
package app.overlay;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

import kotlinx.coroutines.channels.SendChannel;

public final class PrefChangeListener
implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SendChannel changes;
    public final String[] keys;

    public PrefChangeListener(String[] keys, SendChannel changes) {
        this.keys = keys;
        this.changes = changes;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String changedKey) {
        String[] keys = this.keys;
        // an empty key list matches every change
        boolean matches = true;
        if (keys.length != 0 && ArraysKt.indexOf(keys, changedKey) < 0) {
            matches = false;
        }
        if (matches) {
            SendChannel channelJob = this.changes;
            Unit unit = Unit.INSTANCE;
            // offer never suspends, which suits this plain callback; if the channel can't take the
            // signal now it is dropped and the boolean result is ignored.
            channelJob.offer(unit);
        }
    }
}
