/*
 * Collects the flow only while the lifecycle is at least at minActiveState, and hands each value
 * to a DismissDialogAction built from productDialog. Because collectLatest is used, an unfinished
 * action is cancelled when a newer value arrives.
 */
package app.billing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class LifecycleFlowContinuation(private val flow: Flow<Any?>, private val lifecycle: Lifecycle, private val minActiveState: Lifecycle.State, private val productDialog: ProductDialog) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sharedFlow: Flow<Any?> = flow.flowWithLifecycle(lifecycle, minActiveState)
        val input_DismissDialogAction: DismissDialogAction = DismissDialogAction(null, productDialog)
        @Suppress("UNCHECKED_CAST")
        sharedFlow.collectLatest(input_DismissDialogAction as suspend (Any?) -> Unit)
    }
}
