package app.update

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

private suspend fun lifecycleCollectJob(
    owner: Lifecycle,
    viewModel: UpdateHelper,
    scope: CoroutineScope
) {
    // Collects only while the lifecycle is at least STARTED, and restarts after each stop.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        updateCollectJob(viewModel, scope)
    }
}
