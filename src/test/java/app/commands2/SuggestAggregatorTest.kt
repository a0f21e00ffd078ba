/*
 * Checks the search screen's suggestions with one stored history entry. Typing "wea" gives the
 * history match first, marked fromHistory, followed by the server's answers in their order. Typing
 * one letter gives only the history entry. It reuses typeInSearch from SearchFragmentTest and runs
 * the local SuggestServer.
 */
package app.commands2

import android.content.Intent
import android.view.View
import app.adapter.SearchFragmentTest.Companion.typeInSearch
import app.commands.SuggestGroup
import app.search.SearchEngine
import app.search.WebSearchResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.dravalia.voicesearch.App
import ru.dravalia.voicesearch.MainActivity
import ru.quanozo.R
import suggest.SuggestServer

/** The search screen suggests history entries and the suggestion server's (R.string.suggest_base_url) answers; one letter asks no server. */
@RunWith(RobolectricTestRunner::class)
class SuggestAggregatorTest {
    @Test
    fun suggestsFromHistoryAndServer() {
        SuggestServer.start(SuggestServer.PORT)
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // The command store comes from the App's component, so the history entry is the one the
        // search screen reads.
        val repo = (activity.application as App).component.getCommandStore()
        // runBlocking waits until the insert finishes before the search screen opens.
        runBlocking { repo.insertHistory(WebSearchResult("weather in paris", SearchEngine.Google)) }
        activity.findViewById<View>(R.id.navSearchBar).performClick()

        // Waits until a server suggestion is present, since history and server answers can arrive
        // separately.
        val suggests = typeInSearch(activity, "wea") { it.any { i -> i is SuggestGroup && !i.fromHistory } }.filterIsInstance<SuggestGroup>()
        assertEquals(listOf("weather in paris" to true) + listOf("weather", "weather today", "weather tomorrow", "weather forecast",
            "weather radar", "wear os").map { it to false }, suggests.map { it.text to it.fromHistory })
        // The wait ends on a one-item list, which must be the history entry alone.
        assertEquals(listOf(SuggestGroup("weather in paris", true)), typeInSearch(activity, "w") { it.size == 1 })
    }
}
