/*
 * Coroutine block that feeds the conditions flow into the view holder through ConditionsCoroutine
 * while the lifecycle is at least the given state.
 */
package app.velrotra

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class DictStatusObserver(
    val itemsFlow: Flow<Any?>,
    val lifecycle: Lifecycle,
    val lifecycleState: Lifecycle.State,
    val viewHolder: DictViewHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest drops an unfinished update once a newer value arrives.
        itemsFlow.flowWithLifecycle(lifecycle, lifecycleState)
            .collectLatest { ConditionsCoroutine(null, viewHolder).apply { result = it }.invokeSuspend(Unit) }
    }
}
