/*
 * Sends changes of the given preference keys into a producer channel through a PrefChangeListener,
 * which is also added to PreferenceStoreKt.listeners. SharedPreferences holds registered listeners
 * only weakly. When the channel closes, a DeferredTask built with the preferences, 10 and the
 * listener runs.
 */
package app.overlay

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.flow.handlers.DeferredTask

class PreferenceFlowCollector(
    private val preferences: SharedPreferences,
    private val keys: Array<String>
) {
    suspend operator fun invoke(scope: ProducerScope<String>) {
        val listener = PrefChangeListener(keys, scope)
        preferences.registerOnSharedPreferenceChangeListener(listener)

        PreferenceStoreKt.listeners.add(listener)

        scope.awaitClose { DeferredTask(preferences, 10, listener).produce() }
    }
}
