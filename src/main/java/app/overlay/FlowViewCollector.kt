/*
 * Collects flow only while lifecycle is at least lifecycleState, and runs a ShowKeyboardTask built
 * for view on each value. Because of collectLatest, a newer value cancels the task still running
 * for the previous one.
 */
package app.overlay

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class FlowViewCollector(
    private val flow: Flow<Any?>,
    private val lifecycle: Lifecycle,
    private val lifecycleState: Lifecycle.State,
    private val view: View
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.flowWithLifecycle(lifecycle, lifecycleState).collectLatest(ShowKeyboardTask(view, null) as suspend (Any?) -> Unit)
    }
}
