package app.sync

import app.commands2.CommandsRepository
import app.commands2.DeleteFavoriteTask
import app.commands2.EntryRequest
import dbutil.executeOnDatabase
import formatting.ActionFormatter
import kotlinx.coroutines.flow.first
import tasks.SaveEntryBlock

/**
 * A remove request deletes by result code and formatted action; otherwise the action is saved only
 * when canAdd allows another.
 */
internal suspend fun processEntryAction(state: FavoritesQueryTask, action: EntryRequest) {
    if (action.remove) {
        val plugin = state.type as CommandsRepository
        val dao = plugin.database.actionDao()
        executeOnDatabase(dao.roomDatabase, DeleteFavoriteTask(dao, action.action.result.code, ActionFormatter.format(action.action)))
    } else if (state.data.canAdd((state.type as CommandsRepository).favoritesFlow().first().size)) {
        val plugin = state.type as CommandsRepository
        val data = action.action
        val dao = plugin.database.actionDao()
        executeOnDatabase(dao.roomDatabase, SaveEntryBlock(dao, plugin.toCommandEntity(data), 7))
    }
}
