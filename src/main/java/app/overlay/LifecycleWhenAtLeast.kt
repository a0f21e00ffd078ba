package app.overlay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.CoroutineScope

class LifecycleWhenAtLeast(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val block: suspend () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the lifecycle reaches minState; throws if it gets destroyed first.
        lifecycle.withStateAtLeast(minState) {}

        // Runs outside withStateAtLeast because that block cannot suspend. The state may have
        // dropped again by this point.
        block()
    }
}
