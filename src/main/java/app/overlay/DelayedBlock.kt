/*
 * Runs the block to completion, then suspends for delay milliseconds.
 */
package app.overlay

suspend fun DelayedBlock(block: suspend () -> Unit, delay: Long) {
    block()
    kotlinx.coroutines.delay(delay)
}
