package app.sync

import app.commands2.CommandsRepository
import app.commands2.DefCommand
import app.commands2.EntryIdsBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gathers the ids of the given entries and runs the block on the IO dispatcher, so database work
 * stays off the caller's thread.
 */
internal suspend fun collectEntryIds(store: AddressesQueryTask, entries: List<DefCommand>) {
    val ids = entries.map { it.id }
    val repository = store.repository as CommandsRepository
    withContext(Dispatchers.IO, EntryIdsBlock(ids, null, repository))
}
