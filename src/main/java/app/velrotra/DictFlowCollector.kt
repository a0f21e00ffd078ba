/*
 * Shows a snackbar for each action a flow emits. collectWhile collects the flow only while the
 * lifecycle is at least the given state. It casts each item to a no-argument action and passes it
 * to DictFlowCollector, which builds the snackbar around that action.
 */
package app.velrotra

import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.launch

class DictFlowCollector(
    val fragment: DictFragment
) : suspend (() -> Unit) -> Unit {
    override suspend fun invoke(action: () -> Unit) {
        // requireActivity throws when the fragment is detached, so invoke must run only while it
        // is attached.
        val host = object : app.overlay.SnackbarHost { override val activity = fragment.requireActivity() }
        com.bumptech.glide.UiHelpers.showSnackbar(host, DelegateLambda(2, action) as (com.google.android.material.snackbar.Snackbar) -> Unit)
    }
}

/** Collects the screen's undo actions while the lifecycle is at least state. */
fun collectWhile(flow: kotlinx.coroutines.flow.Flow<*>, lifecycle: androidx.lifecycle.Lifecycle, state: androidx.lifecycle.Lifecycle.State, collector: DictFlowCollector) =
    lifecycle.coroutineScope.launch { flow.flowWithLifecycle(lifecycle, state).collect { collector(it as () -> Unit) } }
