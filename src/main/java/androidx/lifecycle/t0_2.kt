package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** The block u0_2 runs on Main.immediate: the callback, paused while the lifecycle is below minState. */
class t0_2(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val callback: (Any?, Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override suspend fun invoke(scope: CoroutineScope) {
        // whenStateAtLeast suspends the callback while below minState and cancels it on DESTROYED;
        // the cast fails unless callback is such a suspend block.
        lifecycle.whenStateAtLeast(minState) { (callback as suspend CoroutineScope.() -> Any?)(this) }
    }
}
