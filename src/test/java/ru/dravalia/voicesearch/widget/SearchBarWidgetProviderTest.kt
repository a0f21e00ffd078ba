/*
 * Creates the search-bar home-screen widget through Robolectric's AppWidgetManager shadow. It
 * clicks the widget's mic area and then the whole bar, and checks the two MainActivity intents
 * that these clicks start. The mic intent is then given to a real MainActivity with a speech
 * recognizer registered. The test waits until the activity asks that recognizer with the expected
 * prompt text.
 */
package ru.dravalia.voicesearch.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dravalia.voicesearch.MainActivity
import ru.quanozo.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchBarWidgetProviderTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun micAreaStartsVoiceSearchAndBarStartsSearch() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // getViewFor gives a real view of the created widget, so its click handlers can be
        // performed.
        val view = widgets.getViewFor(widgets.createWidget(SearchBarWidgetProvider::class.java, R.layout.widget_search_bar))
        view.findViewById<View>(R.id.searchBarMicArea).performClick()
        // nextStartedActivity removes the recorded intent, so the later read sees only the bar's
        // intent.
        val voice = shadowOf(app).nextStartedActivity
        assertEquals("action_voice_search", voice.action)
        assertEquals(MainActivity::class.java.name, voice.component!!.className)
        // A click on the root view, outside the mic area, starts the plain search action.
        view.performClick()
        assertEquals("action_search", shadowOf(app).nextStartedActivity.action)

        // MainActivity answers the mic intent with the voice prompt.
        val recognizer = ComponentName("com.google.android.googlequicksearchbox", "Rec")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(recognizer)
            addIntentFilterForActivity(recognizer, IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, voice).setup().get()
        // The prompt asks once its settings are loaded off the main thread: wait for it in real time.
        var asked: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Runs up to 50 rounds; each round advances the clock by 100 ms and drains all activities
        // started for a result. If no recognizer request is found, the previous value is kept and
        // the thread sleeps 20 ms of real time.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // generateSequence ends at the first null, so every pending request is consumed in one
            // round; requests that are not speech recognition are discarded.
            asked = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .firstOrNull { it.intent.action == RecognizerIntent.ACTION_RECOGNIZE_SPEECH } ?: (asked.also { Thread.sleep(20) })
            if (asked != null) break
        }
        // The prompt extra must be the app's localized say_command_or_search_query string.
        assertEquals(app.getString(R.string.say_command_or_search_query), asked!!.intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT))
    }
}
