package app.sync

import app.commands2.CommandsRepository
import app.commands2.DefCommand

/**
 * Replaces the stored order with the given entries' ids, in list order.
 */
internal suspend fun saveEntryIds(store: NotesQueryTask, entries: List<DefCommand>) {
    (store.repository as CommandsRepository).setOrder(entries.map { it.id })
}
