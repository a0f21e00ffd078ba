package app.ads

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The activity's fullscreen ad: preloads into the manager's cache and shows from it. */
class AdController(
    val scope: CoroutineScope,
    private val manager: FullscreenAdManager,
    private val fullscreenAdCooldownMs: Int,
) {
    /**
     * Suspends until the manager's preload finishes.
     */
    suspend fun preloadAd(maxAttempts: Int, delayBetweenAttemptsMs: Int) =
        manager.preloadAd(maxAttempts, delayBetweenAttemptsMs)

    /** Shows the cached ad, if any, in the controller's scope. */
    fun showAd(activity: Activity) {
        // Returns at once; the show is cancelled if scope is cancelled.
        scope.launch { manager.showAd(activity, fullscreenAdCooldownMs) }
    }
}
