/*
 * Runs the show-then-preload sequence each time the activity enters STARTED; dropping below
 * STARTED cancels it, along with any pending delay, and the next start runs it again.
 */
package app.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope

class StartedAdLauncher(
    private val activity: ComponentActivity,
    private val delayForShowingAd: Int?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        pollAfterDelay(
            savedActivity = activity,
            delayForShowingAd = delayForShowingAd,
        )
    }
}
