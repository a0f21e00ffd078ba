/*
 * Loads the consent form with forced set, so a failure signals loadSemaphore.
 */
package consent2

import kotlinx.coroutines.CoroutineScope

class ConsentLoadForcedCoroutine(private val manager: ConsentManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.loadConsentForm(true)
    }
}
