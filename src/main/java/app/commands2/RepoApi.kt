package app.commands2

import app.search.CommandResult

/** The command store as CommandExecutor uses it. */
interface RepoApi {
    /** Adds the performed action to the History table. */
    suspend fun insertHistory(action: CommandResult)
}
