/*
 * Reruns the retry loop on each STARTED and cancels it below STARTED, so its ten attempts restart
 * each time.
 */
package consent2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal fun ConsentLifecycleCoroutine(
    lifecycle: Lifecycle,
    manager: ConsentManager,
): suspend CoroutineScope.() -> Unit = {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, ConsentRetryCoroutine(manager))
}
