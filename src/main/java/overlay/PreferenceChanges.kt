package overlay

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/** callbackFlow block: sends Unit each time one of keys changes in prefs, until the flow is closed. */
class PreferenceChanges(
    private val prefs: SharedPreferences,
    private val keys: Array<String>,
    completion: Continuation<*>?
) : suspend (ProducerScope<Unit>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Unit>) {
        // A null key, sent when prefs are cleared on newer Android versions, matches no entry and
        // sends nothing.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> if (key in keys) scope.trySend(Unit) }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // Suspends until the collector stops, then unregisters so prefs no longer holds the
        // listener.
        scope.awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
