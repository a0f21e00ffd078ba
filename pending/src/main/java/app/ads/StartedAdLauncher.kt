package app.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.activity.ComponentActivity

internal suspend fun launchStarted(
    activity: ComponentActivity,
    delayForShowingAd: Int?,
) = activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    pollAfterDelay(
        savedActivity = activity,
        delayForShowingAd = delayForShowingAd,
    )
}
