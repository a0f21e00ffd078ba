package app.call

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dravalia.voicesearch.StartedTabs
import ru.quanozo.R

/** Two commands run from the started app open their search and give two History rows; a row's star toggles its favorite. */
@RunWith(RobolectricTestRunner::class)
class HistoryTabTest {
    @Test
    fun runCommandsAreRowsAndTheStarTogglesFavorite() {
        // Every read of a list goes through waitUntil, because rows show up only after a tab's
        // data has loaded.
        val app = StartedTabs()
        val favorites = app.open(R.id.menu_search)
        // "news" and "movies" are seeded favorites. Tapping one runs its web search and records a
        // History row.
        app.waitUntil { "news" in app.titles(favorites) }
        app.row(favorites, "news").itemView.performClick()
        // The click starts the search activity later, so the started intent is polled for until it
        // appears.
        app.waitUntil { shadowOf(app.activity).peekNextStartedActivity() != null }
        val started = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://www.google.com/search?q=news", started.dataString)
        // This second search only adds a History row; its intent is not checked.
        app.row(favorites, "movies").itemView.performClick()

        val history = app.open(R.id.menu_history)
        // The rows are sorted because History order is not what this checks.
        app.waitUntil { app.titles(history).sorted() == listOf("movies", "news") }
        // "news" is a seeded favorite: the star takes it out of Favorites, and a second tap puts it back.
        app.row(history, "news").itemView.findViewById<View>(R.id.history_fav).performClick()
        // The favorites list is re-read from a freshly opened tab after each star tap, and earlier
        // list references are not reused.
        val before = app.open(R.id.menu_search)
        app.waitUntil { app.titles(before).let { "movies" in it && "news" !in it } }
        val again = app.open(R.id.menu_history)
        app.waitUntil { "news" in app.titles(again) }
        app.row(again, "news").itemView.findViewById<View>(R.id.history_fav).performClick()
        val after = app.open(R.id.menu_search)
        app.waitUntil { "news" in app.titles(after) }
    }
}
