package app.sync

import app.commands2.DefCommand
import sync.ReorderFavCommands

/**
 * Replaces the stored favorite command order with the given entries' ids, in list order.
 */
internal fun saveEntryIds(store: ReorderFavCommands, entries: List<DefCommand>) {
    store.repository.favCommands = entries.map { it.id }
}
