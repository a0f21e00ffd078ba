package app.lifecycle

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class SettingsLoader(@JvmField val fragment: CommandsFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        // Reading the static field initializes the fragment class
        CommandsFragment.NO_POSITION
        // Waits for the first command list of the view model.
        fragment.getViewModel().viewModel.commands.filterNotNull().first()
    }
}
