package app.sync

import actions.ActionFactory
import app.commands2.CallInfo
import app.commands2.DeleteFavoriteTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A favorite's star removes the favorites with the same type and formatted action; otherwise the
 * action is saved as a new favorite.
 */
internal suspend fun processEntryAction(state: ToggleFavorite, action: CallInfo) {
    val plugin = state.repository
    val dao = plugin.db.favoritesDao()
    if (action.isFavorite) {
        withContext(Dispatchers.IO) { DeleteFavoriteTask(dao, action.action.type.id, ActionFactory.toText(action.action)).call() }
    } else {
        val data = action.action
        withContext(Dispatchers.IO) { dao.insertAll(listOf(plugin.toEntity(data))) }
    }
}
