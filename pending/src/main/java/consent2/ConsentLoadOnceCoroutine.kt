package consent2

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the consent form without forcing it, so owners of the ad-removal purchase skip it.
 */
internal fun ConsentLoadOnceCoroutine(manager: ConsentManager): suspend CoroutineScope.() -> Unit = {
    manager.loadConsentForm(false)
}
