/*
 * Starts MainActivity through Robolectric with each intent that the launcher and the home-screen
 * widgets send, then checks which screen or outside activity results. The cases are the navigation
 * host and its tab switch, the search screen, a widget command that asks the speech recognizer and
 * then opens a Google search, the voice prompt, and the configured main command. A last test saves
 * a state bundle larger than the bundle limit and reads it back through a second activity. The
 * launch helper drains the main looper after setup, so posted fragment transactions have run
 * before any assertion.
 */
package ru.dravalia.voicesearch

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.speech.RecognizerIntent
import app.adapter.SearchFragment
import app.lifecycle.CommandsFragment
import androidx.test.core.app.ApplicationProvider
import app.commands.WebSearchCommand
import app.nav.NavFragment
import app.search.SearchEngine
import app.voice.WebSearchFragment
import app.workflow.base.PromptFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.quanozo.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * setClassName addresses MainActivity in the app package explicitly; setup drives the activity
     * through create, start and resume before the looper is drained.
     */
    private fun launch(intent: Intent) =
        Robolectric.buildActivity(MainActivity::class.java, intent.setClassName("ru.quanozo", MainActivity::class.java.name))
            .setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun launcherStartShowsNavAndSwitchesTabs() {
        val activity = launch(Intent(Intent.ACTION_MAIN))
        val nav = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as NavFragment
        // Setting selectedItemId acts as a tap on the Commands item; the idle lets the nav
        // fragment swap its child fragment in navContainer.
        activity.findViewById<BottomNavigationView>(R.id.navBottomBar).selectedItemId = R.id.menu_commands
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(nav.childFragmentManager.findFragmentById(R.id.navContainer) is CommandsFragment)
    }

    @Test
    fun searchWidgetIntentOpensSearch() {
        val activity = launch(Intent("action_search"))
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is SearchFragment)
    }

    @Test
    fun commandWidgetIntentRunsItsCommand() {
        val recognizer = ComponentName("com.google.android.googlequicksearchbox", "Rec")
        // Registers an activity that answers ACTION_RECOGNIZE_SPEECH in the DEFAULT category, so a
        // speech-recognition intent resolves; VoiceSearchIntentsTest shows that no voice intent is
        // built without one.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(recognizer)
            addIntentFilterForActivity(recognizer, IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
            })
        }
        // The command id is derived from SearchEngine.Google.id, and the URL check at the end
        // shows that it selects the Google search command.
        val activity = launch(Intent("action_command").putExtra("extra_widget_command_id", SearchEngine.Google.id + 1000))
        // The Google command has no query yet: it asks for one by voice (settings load off the main thread).
        var asked = shadowOf(activity).nextStartedActivityForResult
        // Polls up to 50 times, each round sleeping 20 ms of real time for the background loading
        // and advancing the looper clock by 100 ms, so about one second of wall time passes before
        // asked!! fails.
        for (i in 0 until 50) {
            if (asked != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            asked = shadowOf(activity).nextStartedActivityForResult
        }
        // Answers the recorded request with RESULT_OK and one recognized phrase, "cats", as a
        // recognizer would.
        shadowOf(activity).receiveResult(asked!!.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("cats")))
        shadowOf(Looper.getMainLooper()).idle()
        // The recognized phrase becomes the q parameter of the Google search URL that the activity
        // opens.
        assertEquals("https://www.google.com/search?q=cats", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun voiceWidgetIntentOpensThePrompt() {
        val activity = launch(Intent("action_voice_search"))
        // Advances the clock a full second so the prompt fragment has been added before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.supportFragmentManager.fragments.any { it is PromptFragment })
    }

    @Test
    fun launcherStartRunsTheMainCommand() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Stores a YouTube web-search command with no query as the main command before launch, so
        // a launcher start is expected to open a WebSearchFragment for it.
        app.component.getMainCommandSettings().mainCommand.value = WebSearchCommand(null, SearchEngine.YouTube)
        val activity = launch(Intent(Intent.ACTION_MAIN))
        val asked = activity.supportFragmentManager.fragments.filterIsInstance<WebSearchFragment>().single()
        // engine is read through its property delegate, with PROPERTIES[0] as the property handle;
        // single() fails if no WebSearchFragment or several of them were added.
        assertEquals(SearchEngine.YouTube, asked.engine.getValue(asked, WebSearchFragment.PROPERTIES[0]))
    }

    @Test
    fun oversizedStateGoesToPrefsAndComesBack() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // More than the 51200-byte limit of the bundle.
        val state = Bundle().apply { putByteArray("big", ByteArray(60_000)) }
        controller.saveInstanceState(state)
        // saveInstanceState has moved the oversized contents out of the bundle and left an id
        // under this key; the !! fails if no id was written.
        val id = state.getString("tech.dravalia.common.state.SavedStateDelegate.savedStateId")!!
        val restored = Bundle().apply { putString("tech.dravalia.common.state.SavedStateDelegate.savedStateId", id) }
        // A fresh activity created from a bundle that holds only the id must fill that same bundle
        // back with the saved 60,000-byte array.
        Robolectric.buildActivity(MainActivity::class.java).create(restored)
        assertEquals(60_000, restored.getByteArray("big")!!.size)
    }
}
