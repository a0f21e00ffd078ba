/*
 * Coroutine block that feeds the records flow into the binder through SwapTextsCoroutine while the
 * lifecycle is at least the given state.
 */
package app.velrotra

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class DictRecordsObserver(
    val recordsFlow: Flow<Any?>,
    val lifecycle: Lifecycle,
    val lifecycleState: Lifecycle.State,
    val listBinder: DictViewHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished update when a newer value arrives.
        recordsFlow.flowWithLifecycle(lifecycle, lifecycleState)
            .collectLatest { SwapTextsCoroutine(null, listBinder).apply { result = it }.invokeSuspend(Unit) }
    }
}
