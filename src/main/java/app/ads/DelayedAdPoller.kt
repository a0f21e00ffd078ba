/*
 * Shows an ad once the activity reaches RESUMED, then, if a delay is given, waits that long and
 * starts a background preload.
 */
package app.ads

import androidx.lifecycle.withResumed
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.activity.ComponentActivity

internal suspend fun pollAfterDelay(
    savedActivity: ComponentActivity,
    delayForShowingAd: Int?,
) {
    savedActivity.withResumed {
        (savedActivity as AdsHost).getAdController().showAd(savedActivity)
    }
    // Without a delay nothing more is scheduled.
    delayForShowingAd?.let {
        delay(it.toLong())
        val adController = (savedActivity as AdsHost).getAdController()
        // This is launched rather than awaited: up to two attempts, 5000 ms apart.
        adController.scope.launch { adController.preloadAd(2, 5000) }
    }
}
