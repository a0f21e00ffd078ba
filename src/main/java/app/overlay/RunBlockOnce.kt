/*
 * Runs the given block once in the caller's coroutine and returns when it finishes.
 */
package app.overlay

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.RunBlockOnce(block: suspend () -> Unit) {
    block()
}
