package navigation

import app.commands2.CommandsRepository
import launch.FavoriteLauncher

/** Opens a default command by its id (Commands tab). */
class Navigator(private val launcher: FavoriteLauncher, private val repository: CommandsRepository) {
    fun open(id: Int) {
        // An id with no entry in the map does nothing.
        repository.getActionIdMap()[id]?.let { launcher.runCommand(it) }
    }
}
