/*
 * Holds a lifecycle, a minimum state and a two-argument callback; collect runs t0_2, built from
 * these and the given scope, as the block of withContext on the immediate main dispatcher.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class u0_2(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val callback: (Any?, Any?) -> Any?,
) {
    suspend fun collect(scope: CoroutineScope) {
        // The block itself runs on the main thread
        withContext(
            Dispatchers.Main.immediate,
            t0_2(lifecycle, minState, scope, callback, null)
        )
    }
}
