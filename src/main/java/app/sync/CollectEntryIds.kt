package app.sync

import app.commands2.DefCommand
import kotlinx.coroutines.CoroutineScope
import usecases.ReorderCommands
import kotlin.coroutines.Continuation

/**
 * Gathers the ids of the given entries and saves them as the command order; the repository writes
 * on the IO dispatcher, so database work stays off the caller's thread.
 */
class CollectEntryIds(private val store: ReorderCommands, private val entries: List<DefCommand>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ids = entries.map { it.id }
        store.repository.writeCommandOrder(ids)
    }
}
