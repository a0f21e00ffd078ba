package fb

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import app.commands2.CommandsRepository
import app.search.SearchEngine
import app.search.ShareTextResult
import app.search.WebSearchResult
import app.sync.z_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J18: two commands run give two History rows; the star makes one a favorite; a swipe removes a row. */
@RunWith(RobolectricTestRunner::class)
class HistoryTabTest {
    @Test
    fun rowsStarAndRemove() = runBlocking {
        val repo = CommandsRepository(ApplicationProvider.getApplicationContext<Application>(), ProcessLifecycleOwner.get().lifecycleScope)
        val search = WebSearchResult("weather", SearchEngine.Google)
        repo.insertHistory(search)
        repo.insertHistory(ShareTextResult("hello"))
        val rows = withTimeout(5000) { g_2(repo).history().first { it.size == 2 } }

        val row = rows.single { it.action == search }
        y_2(row, z_2(repo), null).invoke(this)
        withTimeout(5000) { g_2(repo).history().first { list -> list.any { it.action == search && it.isFavorite } } }
        assertEquals(1, repo.favoritesFlow().first().count { it.action == search })

        o_2(p_2(repo), row, null).invoke(this)
        assertEquals(listOf("hello"), g_2(repo).history().first().map { (it.action as ShareTextResult).text })
    }
}
