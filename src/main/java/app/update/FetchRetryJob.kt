package app.update

import app.flow.handlers.GroupsSource

private suspend fun fetchRetryJob(fetcher: GroupsSource, viewModel: UpdateHelper, producer: () -> Unit) {
    try {
        fetcher.fetch()
    } catch (ex: Exception) {
        // Only a failed fetch gets here. The exception is offered to resultChannel, and then
        // producer runs.
        viewModel.resultChannel.offer(ex)
        producer()
    }
}
