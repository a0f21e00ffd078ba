/*
 * Hands openGateAfter the deadline startTime plus timeout and a lambda that runs block, then waits
 * timeout.
 */
package app.overlay

suspend fun TimeoutBlock(scope: WaiterSet, startTime: Long, timeout: Long, block: suspend () -> Unit) {
    com.bumptech.glide.UiHelpers.openGateAfter(scope, timeout + startTime) {
        DelayedBlock(block, timeout)
    }
}
