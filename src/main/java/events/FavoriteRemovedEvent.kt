package events

import actions.ActionFactory
import app.commands2.CallInfo
import app.commands2.Favorite
import dao.FavoriteEntity
import fb.RemoveFromHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sync.RemoveFavCommand
import sync.RemoveFavorite

/**
 * The undo of a swipe, emitted as an effect and run by the snackbar's undo button: once the
 * removal has finished, kind 2 puts the favorite back, 3 the History row, 8 the favorite commands
 * list as it was.
 */
class FavoriteRemovedEvent(
    private val useCase: Any,
    private val removal: Deferred<*>,
    private val item: Any?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // A new scope on IO is used, so the undo is not tied to any screen's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            // Waiting for the removal first keeps it from running after the restore. Its result is
            // the list that the else branch puts back.
            val before = removal.await()
            when (kind) {
                2 -> {
                    val favorite = item as Favorite
                    val entity = FavoriteEntity(favorite.id, favorite.action.type.id, ActionFactory.toText(favorite.action), favorite.created, favorite.position)
                    (useCase as RemoveFavorite).repository.db.favoritesDao().insertAll(listOf(entity))
                }
                3 -> (useCase as RemoveFromHistory).restore(item as CallInfo)
                else -> {
                    // Kind 8 and any other kind land here.
                    @Suppress("UNCHECKED_CAST")
                    (useCase as RemoveFavCommand).repository.favCommands = before as List<Int>
                }
            }
        }
    }
}
