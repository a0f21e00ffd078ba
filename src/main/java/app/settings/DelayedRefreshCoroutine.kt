package app.settings

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits pendingId milliseconds, then fires the callback; a null pendingId throws before any wait,
 * and zero or less does not wait.
 */
suspend fun SliderCoroutineHolder.delayedRefresh() {
    delay(pendingId!!.toLong())
    callback.produce()
}

/** The load coroutine SliderCoroutineHolder.launchLoad starts in its scope. */
fun launchDelayedRefresh(holder: SliderCoroutineHolder) = holder.scope.launch { holder.delayedRefresh() }
