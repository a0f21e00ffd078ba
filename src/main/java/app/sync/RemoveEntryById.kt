package app.sync

import app.commands2.CommandsRepository
import app.commands2.EntryRequest
import app.commands2.RemoveEntryAction
import dbutil.executeOnDatabase

/**
 * Deletes the entry whose id matches the request; the cast fails if the store's repository is not
 * a CommandsRepository.
 */
internal suspend fun removeEntryById(
    store: EmailsQueryTask,
    request: EntryRequest,
) {
    val dao = (store.repository as CommandsRepository).database.entryDao()
    executeOnDatabase(dao.roomDatabase, RemoveEntryAction(dao, request.id, 1))
}
