package launch

import app.commands.Command
import app.search.CommandResult

/** Runs what the tabs' rows hold (given by the app component; MainActivity runs it). */
interface FavoriteLauncher {
    /** A favorite or History row: runs its action again. */
    fun openFavorite(action: CommandResult)

    /** A command row: starts the command as the voice flow does. */
    fun runCommand(command: Command)
}
