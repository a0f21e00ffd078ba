/*
 * Builds the action that shows a loaded form; unforced shows wait for the first purchase flag
 * value and are skipped once ads are removed.
 */
package consent2

import android.app.Activity
import com.google.android.ump.ConsentForm
import kotlinx.coroutines.flow.first

internal fun ConsentFormShowCoroutine(
    forced: Boolean,
    manager: ConsentManager,
    form: ConsentForm,
): suspend (Activity) -> Unit = { activity ->
    if (forced || !manager.removeAdPurchased.first()) {
        showConsentForm(activity, form).onSuccess {
            manager.consentState.value = manager.getConsentInfo().consentStatus.toStateFlow()
        }
    }
}
