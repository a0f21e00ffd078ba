/*
 * Suspend function that collects a flow only while the given lifecycle is at least the given
 * state, and passes each value to a fresh CommandListBuilder bound to the search screen.
 */
package app.adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class LifecycleFlowCollector(
    private val flow: Flow<*>,
    private val owner: Lifecycle,
    private val state: Lifecycle.State,
    private val controller: SearchScreenBinder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished handler when a newer value arrives, so only the
        // latest value is fully handled.
        flow.flowWithLifecycle(owner, state).collectLatest { CommandListBuilder(null, controller).invoke(it, null) }
    }
}
