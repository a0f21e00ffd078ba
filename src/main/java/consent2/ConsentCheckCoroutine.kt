/*
 * Loads the form forcibly when available; otherwise queues an update on showSemaphore, replacing
 * any pending one.
 */
package consent2

import kotlinx.coroutines.CoroutineScope

internal fun ConsentCheckCoroutine(manager: ConsentManager): suspend CoroutineScope.() -> Unit = {
    if (manager.getConsentInfo().isConsentFormAvailable) {
        manager.loadConsentForm(true)
    } else {
        manager.showSemaphore.trySend(ConsentUpdateCoroutine(manager) { ConsentManagerTask(manager, 1)() })
    }
}
