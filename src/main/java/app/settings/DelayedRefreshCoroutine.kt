package app.settings

import kotlinx.coroutines.delay

/**
 * Waits pendingId milliseconds, then fires the callback; a null pendingId throws before any wait,
 * and zero or less does not wait.
 */
suspend fun SourceValueProvider.delayedRefresh() {
    delay(pendingId!!.toLong())
    callback.fire()
}
