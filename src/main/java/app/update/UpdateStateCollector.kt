package app.update

import com.google.android.play.core.ktx.AppUpdateResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Handles one emitted update state.
 */
class UpdateStateCollector(val helper: UpdateHelper, val owner: CoroutineScope) {

    /**
     * Downloaded and InProgress leave the owner scope running; every other outcome cancels it,
     * either now or through the ask's callback.
     */
    fun handle(updateState: AppUpdateResult) {
        when (updateState) {
            // A downloaded update is queued on checkChannel (install prompt) rather than run here.
            is AppUpdateResult.Downloaded -> helper.checkChannel.trySend(updateState)
            is AppUpdateResult.Available -> {
                // A strict greater-than, so a time equal to the stored next-ask time still skips
                // asking.
                val currentTimeMillis = System.currentTimeMillis()
                // Only ask again once the stored next-ask time has passed
                if (currentTimeMillis > helper.nextAskTimePref) {
                    // The ask (m1_2 kind 18) starts the flexible update and only then stores the next-ask time.
                    helper.askChannel.trySend(androidx.lifecycle.m1_2(updateState, helper, functions.Producer { owner.cancel() }, 18))
                } else {
                    // Before the next-ask time, asking is skipped and the flow finishes right away.
                    owner.cancel()
                }
            }
            is AppUpdateResult.InProgress -> {}
            // NotAvailable: nothing to do, the check finishes.
            else -> owner.cancel()
        }
    }
}
