/*
 * Runs the settings screen inside the started app with the settings2 driver helpers. History is
 * read straight from the command store's history flow, and searches go through the command
 * executor, so the tests check stored state rather than screen text. The tall qualifiers give room
 * for every row to be laid out, and RecSettings is reset after each test so its shared instance
 * does not carry over.
 */
package app.settings2

import android.content.Intent
import android.view.View
import app.commands.WebSearchCommand
import app.search.SearchEngine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dravalia.voicesearch.MainActivity

/** Sections, save history, clear history with undo; main command on launch; about links. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class SettingsFragmentTest {
    @After fun reset() = app.settings2.resetRecSettings()

    /**
     * first() takes the flow's current list once, and runBlocking makes that read synchronous.
     */
    private fun MainActivity.history() = runBlocking { getViewModel().appComponent.getCommandStore().historyFlow().first() }
    private fun MainActivity.search(query: String) { getViewModel().commandExecutor().execute(WebSearchCommand(query, SearchEngine.Google)); idle() }

    @Test
    fun sectionsSaveHistoryAndClearWithUndo() {
        val activity = startApp()
        activity.search("weather")
        val list = activity.openSettings()
        listOf("Voice input", "History", "Appearance", "Other").forEach { list.row(it) }
        // The "weather" search made one entry; the section titles are only looked up, and row
        // throws if any is missing.
        assertEquals(1, activity.history().size)

        list.click("Clear history")
        assertEquals(0, activity.history().size)
        val undo = activity.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action)
        undo.performClick(); idle()
        assertEquals(1, activity.history().size)

        // This click turns history saving off, so the "news" search adds nothing and the count
        // stays 1.
        list.click("Save history")
        activity.search("news")
        assertEquals(1, activity.history().size)
    }

    @Test
    fun mainCommandRunsOnTheNextLauncherStart() {
        val list = startApp().openSettings()
        list.click("Start main command on launch")
        pick(2, ok = false) // "None", Google, YouTube
        // The second launcher start runs the chosen main command, which asks the recognizer at
        // once.
        val next = startApp()
        val started = shadowOf(next).nextStartedActivityForResult
        assertEquals(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.action)
    }

    @Test
    fun aboutLinksOpen() {
        val activity = startApp()
        val list = activity.openSettings()
        val opened = listOf("Help", "Contact us", "Privacy policy").map {
            list.click(it)
            // Each click is followed by its own read, so the three intents line up with the three
            // titles.
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(Intent.ACTION_VIEW, opened[0].action)
        assertTrue(opened[0].dataString!!.contains("help"))
        assertEquals(Intent.ACTION_SENDTO, opened[1].action)
        assertTrue(opened[2].dataString!!.contains("privacy"))
    }
}
