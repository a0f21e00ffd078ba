/*
 * Loads the consent form unforced; failures are only logged, and purchases suppress showing.
 */
package consent2

import kotlinx.coroutines.CoroutineScope

class ConsentLoadOnceCoroutine(private val manager: ConsentManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.loadConsentForm(false)
    }
}
