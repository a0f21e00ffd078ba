/*
 * Coroutine block that applies each flow value to the button through ButtonEnabledCoroutine while
 * the lifecycle is at least the given state.
 */
package app.velrotra

import android.widget.Button
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class SaveButtonStateObserver(
    val flow: Flow<Any?>,
    val lifecycle: Lifecycle,
    val lifecycleState: Lifecycle.State,
    val button: Button
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With collectLatest, a newer value cancels the previous unfinished update.
        flow.flowWithLifecycle(lifecycle, lifecycleState)
            .collectLatest(ButtonEnabledCoroutine(null, button) as suspend (Any?) -> Unit)
    }
}
