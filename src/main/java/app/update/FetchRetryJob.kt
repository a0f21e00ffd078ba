/*
 * Completes a downloaded Play update; on failure the error is offered to the helper's result
 * channel and the callback runs.
 */
package app.update

import com.google.android.play.core.ktx.AppUpdateResult
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun fetchRetryJob(fetcher: AppUpdateResult.Downloaded, viewModel: UpdateHelper, producer: () -> Unit) {
    try {
        fetcher.completeUpdate()
    } catch (ex: CancellationException) {
        // Rethrown so cancellation stops the coroutine rather than being reported.
        throw ex
    } catch (ex: Exception) {
        viewModel.resultChannel.trySend(ex)
        producer()
    }
}
