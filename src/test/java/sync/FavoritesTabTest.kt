package sync

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import app.commands2.CommandsRepository
import app.search.SearchEngine
import app.search.WebSearchResult
import events.FavoriteRemovedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J17: swiping a favorite away removes it; the snackbar's undo brings it back. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTabTest {
    @Test
    fun swipeRemovesAndUndoRestores() = runBlocking<Unit> {
        val repo = CommandsRepository(ApplicationProvider.getApplicationContext<Application>(), ProcessLifecycleOwner.get().lifecycleScope)
        val action = WebSearchResult("kittens", SearchEngine.Google)
        withContext(Dispatchers.IO) { repo.db.favoritesDao().insertAll(listOf(repo.toEntity(action))) }
        val favorite = repo.favoritesFlow().first().single { it.action == action }

        val removeFavorite = RemoveFavorite(repo)
        val removal = async { RemoveFavoriteTask(removeFavorite, favorite, null).invoke(this) }
        removal.await()
        assertTrue(repo.favoritesFlow().first().none { it.action == action })

        FavoriteRemovedEvent(removeFavorite, removal, favorite, 2).invoke()
        withTimeout(5000) { repo.favoritesFlow().first { list -> list.any { it == favorite } } }
    }
}
