/*
 * Builds an action that refreshes consent info, passing debugSettings only in debug mode. Success
 * updates consentState and cancels the retry job; onComplete runs after success or
 * ConsentException.
 */
package consent2

import android.app.Activity
import android.util.Log

internal fun ConsentUpdateCoroutine(
    manager: ConsentManager,
    onComplete: () -> Unit,
): suspend (Activity) -> Unit = { activity ->
    try {
        requestUpdate(
            manager.getConsentInfo(),
            activity,
            manager.debugSettings.takeIf { manager.debugMode }?.value,
        )
        manager.consentState.value = manager.getConsentInfo().consentStatus.toStateFlow()
        manager.lifecycleJob.cancel()
    } catch (e: ConsentException) {
        Log.d(ConsentManager.LOG_TAG, "Can't update consent info", e)
    }
    onComplete()
}
