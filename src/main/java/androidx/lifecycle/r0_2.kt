package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/** The block launcher of s0_2: runs the repeat block under the mutex (runLocked). */
class r0_2(
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored; each call passes the same mutex and block to runLocked.
     */
    override suspend fun invoke(scope: CoroutineScope) = runLocked(mutex, block)
}
