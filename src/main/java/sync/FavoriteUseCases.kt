package sync

import app.commands2.CommandsRepository
import app.commands2.DefCommand
import app.commands2.Favorite
import app.sync.removeEntryById
import app.sync.runEntryTransaction
import app.sync.saveEntryIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/** The Favorites tab's use cases over CommandsRepository. */
class GetFavorites(@JvmField val repository: CommandsRepository)
class GetFavCommands(@JvmField val repository: CommandsRepository) {
    /** The favorite commands as rows, in their stored order. */
    fun flow(): Flow<List<DefCommand>> = repository.favCommandsFlow().map {
        // Rows come from favCommands, not from the flow's value; ids missing from getActionIdMap()
        // are dropped and the order is kept. E.g. favCommands [3, 7] with only 3 mapped gives one
        // row.
        repository.favCommands.mapNotNull { id -> repository.getActionIdMap()[id]?.let { DefCommand(id, it, true) } }
    }
}
class RemoveFavorite(@JvmField val repository: CommandsRepository)
class RemoveFavCommand(@JvmField val repository: CommandsRepository)
class ReorderFavCommands(@JvmField val repository: CommandsRepository)
class ReorderFavorites(@JvmField val repository: CommandsRepository)

/** Swipe on a favorite action: deletes its row. */
class RemoveFavoriteTask(private val useCase: RemoveFavorite, private val favorite: Favorite, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = removeEntryById(useCase, favorite.id)
}

/** Swipe on a favorite command: drops its id from fav_commands; the result is the list before, for undo. */
class RemoveFavCommandTask(private val useCase: RemoveFavCommand, private val command: DefCommand, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> List<Int> {
    override suspend fun invoke(scope: CoroutineScope): List<Int> {
        // Snapshot taken before the write, so undo can restore exactly this list.
        val before = useCase.repository.favCommands
        // Minus drops only the first matching id; e.g. [4, 9, 4] minus 4 gives [9, 4].
        useCase.repository.favCommands = before - command.id
        return before
    }
}

/** Drag of favorite commands: saves their new order. */
class ReorderFavCommandsTask(private val useCase: ReorderFavCommands, private val commands: List<DefCommand>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The list order is the saved order, so pass the commands as they now appear.
     */
    override suspend fun invoke(scope: CoroutineScope) = saveEntryIds(useCase, commands)
}

/** Drag of favorite actions: saves their new positions. */
class ReorderFavoritesTask(private val useCase: ReorderFavorites, private val items: List<Favorite>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runEntryTransaction(useCase, items)
}
