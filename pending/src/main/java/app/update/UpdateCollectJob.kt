package app.update

import app.flow.handlers.UpdateRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach

internal suspend fun updateCollectJob(
    viewModel: UpdateHelper,
    scope: CoroutineScope
) {
    // The conflated buffer keeps only the newest state. collectLatest cancels work on a state once
    // a newer one arrives.
    viewModel.contextHolder.value
        .let(::UpdateRequester)
        .flow
        .buffer(Channel.CONFLATED)
        .onEach(UpdateStateHandler(scope))
        .collectLatest(UpdateStateCollector(viewModel, scope))
}
