/*
 * A suspend function object that runs the update collection each time the lifecycle reaches
 * STARTED and cancels it when it drops below. It returns only once the lifecycle is destroyed.
 */
package app.update

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleCollectJob(
    private val owner: Lifecycle,
    private val viewModel: UpdateHelper,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            updateCollectJob(viewModel, this)
        }
    }
}
