/*
 * Each time lifecycle reaches minState, repeatOnLifecycle starts a FlowLauncher that collects
 * holder into block, and cancels it when the lifecycle drops below that state. invoke returns only
 * once the lifecycle is destroyed.
 */
package app.overlay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleCollector(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val holder: Flow<Any?>,
    private val block: suspend (Any?) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val launcher = FlowLauncher(holder, block)
        lifecycle.repeatOnLifecycle(minState, launcher)
    }
}
