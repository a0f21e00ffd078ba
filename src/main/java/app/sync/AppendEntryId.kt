package app.sync

import app.commands2.CommandsRepository
import app.commands2.DefCommand
import kotlinx.coroutines.flow.first

/**
 * Toggles the model in the order: a favorite is removed, anything else appended last.
 */
internal suspend fun appendEntryId(plugin: GateContinuation, model: DefCommand) {
    // Reads only the first emitted favorites list, a snapshot rather than live updates.
    val entry = (plugin.repository as CommandsRepository).favorites().first().map { it.id }
    (plugin.repository as CommandsRepository).setOrder(
        (if (model.isFavorite) entry - model.id else entry + model.id)
    )
}
