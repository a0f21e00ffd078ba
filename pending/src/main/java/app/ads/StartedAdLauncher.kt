package app.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun launchStarted(
    activity: b.p_2,
    delayForShowingAd: Int?,
) = activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    pollAfterDelay(
        savedActivity = activity,
        delayForShowingAd = delayForShowingAd,
    )
}
