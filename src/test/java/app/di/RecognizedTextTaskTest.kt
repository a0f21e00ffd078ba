package app.di

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import app.adapter.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dravalia.voicesearch.MainActivity
import ru.quanozo.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecognizedTextTaskTest {
    /** Starts the app, taps the mic and answers the recognizer with [spoken]. */
    private fun say(spoken: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val recognizer = ComponentName("com.google.android.googlequicksearchbox", "Rec")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(recognizer)
            addIntentFilterForActivity(recognizer, IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
            })
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        while (shadowOf(activity).nextStartedActivity != null) { }
        activity.findViewById<View>(R.id.navFab).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(spoken)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    @Test
    fun aCommandTitleRunsThatCommandWithTheRest() {
        val activity = say("Google cats")
        assertEquals("https://www.google.com/search?q=cats", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun otherTextOpensTheSearchScreenWithIt() {
        val activity = say("red cats")
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is SearchFragment)
        assertEquals("red cats", activity.findViewById<EditText>(R.id.searchInput).text.toString())
    }
}
