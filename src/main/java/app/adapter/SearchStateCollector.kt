/*
 * Suspend function that collects a flow while the lifecycle is at least the given state. It hands
 * each value to a new ProgressUpdater tied to the search screen.
 */
package app.adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class SearchStateCollector(
    private val flow: Flow<*>,
    private val owner: Lifecycle,
    private val state: Lifecycle.State,
    private val controller: SearchScreenBinder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest drops an unfinished update when a newer value arrives.
        flow.flowWithLifecycle(owner, state).collectLatest { ProgressUpdater(null, controller).invoke(it, null) }
    }
}
