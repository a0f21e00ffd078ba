/*
 * Up to ten times, queues a consent update unless ads were removed, then waits an increasing
 * delay.
 */
package consent2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.seconds

internal fun ConsentRetryCoroutine(manager: ConsentManager): suspend CoroutineScope.() -> Unit = {
    repeat(10) {
        if (!manager.removeAdPurchased.first()) {
            manager.showSemaphore.trySend(ConsentUpdateCoroutine(manager, UpdateCompletion))
        }
        // 10 s after the first attempt, then 30 s times the attempt number
        delay(
            if (it == 0) {
                10.seconds
            } else {
                // Attempts wait 10, 30, 60 up to 270 s, together 1360 s.
                30.seconds * it
            }
        )
    }
}
