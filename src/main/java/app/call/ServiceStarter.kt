package app.call

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class ServiceStarter(private val fragment: HistoryFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        // Waits for the first history state of the view model.
        fragment.getHistoryComponent().viewModel.historyState.filterNotNull().first()
    }
}
