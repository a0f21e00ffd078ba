package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The "collect while STARTED" block of the Commands, Favorites and History tabs (one copy for the
 * three): each value the flow emits while the lifecycle is at least minActiveState goes to action.
 */
class LifecycleCollector(
    @JvmField val flow: Flow<*>,
    @JvmField val lifecycle: Lifecycle,
    @JvmField val minActiveState: Lifecycle.State,
    @JvmField val action: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // flowWithLifecycle gates the flow by lifecycle and minActiveState; every collected value
        // goes to action.
        flow.flowWithLifecycle(lifecycle, minActiveState).collect { action(it) }
    }
}
