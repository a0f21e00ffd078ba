/*
 * Runs CommandExecutor on a bare FragmentActivity with a repository that records inserted history
 * and settings that enable history. A Google web search starts an ACTION_VIEW intent with the
 * query percent-encoded into the search URL and is recorded once. Maps uses a geo URI, and eBay's
 * daily-deals query opens the deals page instead of a search.
 */
package voice.commands

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.commands2.RepoApi
import app.commands2.Settings
import app.search.CommandResult
import app.search.SearchEngine
import app.search.WebSearchResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.quanozo.R

@RunWith(RobolectricTestRunner::class)
class CommandExecutorTest {
    private val recorded = mutableListOf<CommandResult>()
    /**
     * Only insertHistory is implemented; every result sent to history lands in recorded.
     */
    private val repo = object : RepoApi {
        override suspend fun insertHistory(action: CommandResult) { recorded += action }
    }
    private val settings = object : Settings { override val saveHistory = true }

    @Test
    fun webSearchOpensTheEngineUrlAndIsRecorded() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val action = WebSearchResult("red cats", SearchEngine.Google)
        CommandExecutor(activity, repo, settings).perform(action)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The space in "red cats" is encoded as %20.
        assertEquals("https://www.google.com/search?q=red%20cats", started.dataString)
        // The same result object is recorded exactly once.
        assertEquals(listOf(action), recorded)
    }

    @Test
    fun mapsTriesGeoFirstAndEbayDealsOpenTheDealsPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val executor = CommandExecutor(activity, repo, settings)
        executor.perform(WebSearchResult("red cats", SearchEngine.Maps))
        // For Maps, a geo URI with the query is started first.
        assertEquals("geo:0,0?q=red%20cats", shadowOf(activity).nextStartedActivity.dataString)
        executor.perform(WebSearchResult(activity.getString(R.string.def_fav_daily_deals), SearchEngine.Ebay))
        // A query equal to the app's daily-deals string is not searched; it maps to the fixed
        // deals page.
        assertEquals("https://www.ebay.com/globaldeals", shadowOf(activity).nextStartedActivity.dataString)
    }
}
