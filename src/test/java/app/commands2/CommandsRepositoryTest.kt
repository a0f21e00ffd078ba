/*
 * Checks that CommandsRepository.insertHistory of a Bing web search counts one use for Bing in
 * engineUsages, and that search for the same text returns WebSearchGroup entries in
 * Search-then-Shopping order, with Bing's command carrying the text first in the Search group.
 */
package app.commands2

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import app.commands.WebSearchCommand
import app.commands.WebSearchGroup
import app.search.EngineCategory
import app.search.SearchEngine
import app.search.WebSearchResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommandsRepositoryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun recordedSearchCountsItsEngineAndListsItFirst() = runBlocking {
        // The scope comes from a started FragmentActivity, so the repository's work runs in a live
        // lifecycleScope.
        val scope = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().lifecycleScope
        val repo = CommandsRepository(app, scope)
        repo.insertHistory(WebSearchResult("cats", SearchEngine.Bing))
        assertEquals(1L, repo.engineUsages()[SearchEngine.Bing])
        // first() takes the first list the flow emits; each element is cast, so any other group
        // type fails the test.
        val groups = repo.search("cats").first().map { it as WebSearchGroup }
        assertEquals(listOf(EngineCategory.Search, EngineCategory.Shopping), groups.map { it.category })
        // After its one recorded use, Bing comes before the group's other engines.
        assertEquals(SearchEngine.Bing, (groups[0].commands[0] as WebSearchCommand).engine)
        assertEquals("cats", (groups[0].commands[0] as WebSearchCommand).text)
    }
}
