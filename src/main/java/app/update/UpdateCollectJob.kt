/*
 * Collects Play update states from the helper's AppUpdateManager and passes each one to a new
 * UpdateStateCollector. Conflated buffering and collectLatest drop a handler still running when a
 * newer state arrives, so only the latest state is fully handled.
 */
package app.update

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestUpdateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest

internal suspend fun updateCollectJob(
    viewModel: UpdateHelper,
    scope: CoroutineScope
) {
    // The cast throws if the holder has any other value, and the catch below logs that like any
    // other failure.
    try {
        (viewModel.contextHolder.value as AppUpdateManager)
            .requestUpdateFlow()
            .buffer(Channel.CONFLATED)
            .collectLatest { state: AppUpdateResult -> UpdateStateCollector(viewModel, scope).handle(state) }
    } catch (ex: Exception) {
        // Rethrown so that stopping the lifecycle ends collection instead of being logged.
        if (ex is kotlinx.coroutines.CancellationException) throw ex
        // No update info (no Play Store): logged, and this check ends until the next start.
        app.commands2.UpdateHelper(scope).logFailure(ex)
    }
}
