package app.sync

import app.commands2.DefCommand
import kotlinx.coroutines.CoroutineScope
import usecases.ToggleFav
import kotlin.coroutines.Continuation

/**
 * Toggles the model in the order: a favorite is removed, anything else appended last.
 */
class AppendEntryId(private val plugin: ToggleFav, private val model: DefCommand, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads the stored favorite ids once, a snapshot rather than live updates.
        val entry = plugin.repository.favCommands
        plugin.repository.favCommands = (if (model.isFavorite) entry - model.id else entry + model.id)
    }
}
