package app.lifecycle

import r9.N
import r9.O

class SettingsLoader(@JvmField val fragment: CommandsFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        // Reading the static field initializes the fragment class
        CommandsFragment.NO_POSITION
        // Triggers the commands source of the view model store through N().O().
        fragment.getViewModel().store.commands.N().O()
    }
}
