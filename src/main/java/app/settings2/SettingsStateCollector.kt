/*
 * Collects the settings flow only while the lifecycle is at least the given state. It passes the
 * latest value to a ListCollector bound to the adapter.
 */
package app.settings2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import app.cache.ItemCache
import kotlinx.coroutines.flow.collectLatest

internal class SettingsStateCollector(
    private val flow: Flow<*>,
    private val owner: Lifecycle,
    private val state: Lifecycle.State,
    private val adapter: ItemCache
) {

    suspend fun invokeSuspend() {
        // collectLatest cancels handling of an older value when a newer one arrives. The cast
        // throws if ListCollector is not this function type.
        flow.flowWithLifecycle(owner, state).collectLatest(
            ListCollector(null, adapter) as suspend (Any?) -> Unit
        )
    }
}
