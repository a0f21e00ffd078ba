package consent2

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the consent form with forcing, so it is shown even after the ad-removal purchase.
 */
internal fun ConsentLoadForcedCoroutine(manager: ConsentManager): suspend CoroutineScope.() -> Unit = {
    manager.loadConsentForm(true)
}
