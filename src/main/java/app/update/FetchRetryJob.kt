package app.update

import com.google.android.play.core.ktx.AppUpdateResult

internal suspend fun fetchRetryJob(fetcher: AppUpdateResult.Downloaded, viewModel: UpdateHelper, producer: () -> Unit) {
    try {
        fetcher.completeUpdate()
    } catch (ex: Exception) {
        // Only a failed fetch gets here. The exception is offered to resultChannel, and then
        // producer runs.
        viewModel.resultChannel.trySend(ex)
        producer()
    }
}
