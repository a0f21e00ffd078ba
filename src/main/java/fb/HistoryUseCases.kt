/*
 * Use cases behind the History list. GetHistory joins the History and Favorites flows into rows
 * flagged as favorite. RemoveFromHistory deletes a row by id and can put it back for undo. Two
 * suspend function objects run the swipe delete and the star toggle. combine emits again whenever
 * either source emits, so a favorite change updates the History rows as well. The enabled flow
 * emits once at start and again on each change to the save_history key.
 */
package fb

import app.commands2.CallInfo
import app.commands2.CommandEntry
import app.commands2.CommandsRepository
import app.sync.processEntryAction
import app.sync.ToggleFavorite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import overlay.PreferenceChanges
import app.commands2.Settings
import kotlin.coroutines.Continuation

/** GetHistory: the History rows, newest first, each marked when its action is a favorite. */
class GetHistory(@JvmField val repository: CommandsRepository) {
    /**
     * The flag compares actions with ==, so every History row whose action equals some favorite's
     * action is flagged, and with no favorites none are. Example: three rows of the same search
     * plus one matching favorite give three flagged rows.
     */
    fun history(): Flow<List<CallInfo>> =
        combine(repository.historyFlow(), repository.favoritesFlow()) { history, favorites ->
            history.map { entry -> CallInfo(entry.id, entry.action, entry.created, favorites.any { it.action == entry.action }) }
        }

    /** The "Save history" switch, read again whenever the preference changes. */
    fun enabled(settings: Settings): Flow<Boolean> =
        callbackFlow(PreferenceChanges(repository.prefs, arrayOf("save_history"), null)).onStart { emit(Unit) }.map { settings.saveHistory }
}

/** RemoveFromHistory: deletes one History row; restore puts it back (undo). */
class RemoveFromHistory(@JvmField val repository: CommandsRepository) {
    /**
     * The statement deletes only by the bound id, so a row that is already gone affects zero rows
     * and raises no error.
     */
    fun remove(operation: CallInfo) = repository.db.runInTransaction {
        val delete = repository.db.compileStatement("DELETE FROM History WHERE id = ?")
        delete.bindLong(1, operation.id)
        delete.executeUpdateDelete()
    }

    /**
     * The entry is rebuilt with the row's own id and time rather than new values.
     */
    suspend fun restore(operation: CallInfo) =
        repository.insertHistory(listOf(CommandEntry(operation.id, operation.action, operation.time)))
}

/** Swipe on a History row. */
class RemoveFromHistoryTask(private val useCase: RemoveFromHistory, private val operation: CallInfo, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // remove blocks on the database, so it runs on the IO dispatcher instead of the caller's
        // context.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { useCase.remove(operation) }
    }
}

/** Star on a History row. */
class ToggleFavoriteTask(private val operation: CallInfo, private val useCase: ToggleFavorite, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = processEntryAction(useCase, operation)
}
