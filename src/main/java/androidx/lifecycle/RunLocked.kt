/*
 * Holds the mutex for the whole block and runs it in a child scope, so the block's child
 * coroutines finish before the unlock.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

suspend inline fun runLocked(
    mutex: Mutex,
    crossinline block: suspend CoroutineScope.() -> Unit
) {

    mutex.lock()
    try {
        coroutineScope {
            block()
        }
    } finally {
        mutex.unlock()
    }

}
