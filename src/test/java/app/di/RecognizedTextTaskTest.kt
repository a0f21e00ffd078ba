/*
 * Drives MainActivity end to end under Robolectric: each test registers a speech recognizer
 * activity, taps the mic, feeds one recognized phrase back and checks which activity or screen the
 * app opens. The private say helper holds the shared setup and its call order: build the activity,
 * register the recognizer, let startup settle, drain already started activities, tap, answer,
 * idle. The third test first grants permissions, turns on telephony, adds a contact and installs
 * apps, so the matched command titles can reach the call, SMS, app launch, share and store paths.
 */
package app.di

import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.READ_CONTACTS
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.adapter.SearchFragment
import app.contacts.installContactsStandIn
import app.voice.installApps
import app.voice.lastStarted
import app.voice.settle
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
        // The recognizer only needs to resolve for ACTION_RECOGNIZE_SPEECH with CATEGORY_DEFAULT,
        // the category implicit activity starts are matched with.
        val recognizer = ComponentName("com.google.android.googlequicksearchbox", "Rec")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(recognizer)
            addIntentFilterForActivity(recognizer, IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
            })
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Empties the queue of activities started during startup, so the next read in a test
        // returns what the spoken command started; the loop body is empty because each read
        // removes one entry.
        while (shadowOf(activity).nextStartedActivity != null) { }
        activity.findViewById<View>(R.id.navFab).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Reading the request consumes it; its intent is also what receiveResult uses to route the
        // answer back to the waiting caller.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        // EXTRA_RESULTS holds one element, so the app gets exactly the spoken phrase as its only
        // candidate.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(spoken)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    @Test
    fun aCommandTitleRunsThatCommandWithTheRest() {
        // "Google" is matched as a command title and "cats" is passed on as its argument, which
        // must end up as the q parameter.
        val activity = say("Google cats")
        assertEquals("https://www.google.com/search?q=cats", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun otherTextOpensTheSearchScreenWithIt() {
        val activity = say("red cats")
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is SearchFragment)
        assertEquals("red cats", activity.findViewById<EditText>(R.id.searchInput).text.toString())
    }

    @Test
    fun theLongestMatchedTitleRunsWithTheRestOfThePhrase() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(CALL_PHONE, READ_CONTACTS)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        installContactsStandIn().add("a", "Anna", "+1 555 0100")
        installApps("org.notes" to "Notes", "org.cam" to "Camera")
        fun run(spoken: String) = say(spoken).also { settle() }

        // The contact's number "+1 555 0100" reaches the tel: data with its spaces dropped and "+"
        // percent-encoded as %2B.
        assertEquals("tel:%2B15550100", run("call Anna").lastStarted()!!.dataString)
        // "sms Anna" sends nothing yet: it asks the recognizer again, with a prompt naming the
        // contact, for the message text.
        val smsPrompt = shadowOf(run("sms Anna")).nextStartedActivityForResult.intent
        assertTrue(smsPrompt.getStringExtra(RecognizerIntent.EXTRA_PROMPT)!!.startsWith("SMS for Anna ("))
        assertEquals("org.notes", run("launch app Notes").lastStarted()!!.component!!.packageName)
        // The started intent wraps another one in EXTRA_INTENT; that inner intent carries the
        // remaining words "see you" as EXTRA_TEXT.
        val shared = run("share text see you").lastStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("see you", shared.getStringExtra(Intent.EXTRA_TEXT))
        // "google play" is a longer title than "Google", so it wins and only "minecraft" is left
        // as the store query.
        assertEquals("https://play.google.com/store/search?q=minecraft", run("google play minecraft").lastStarted()!!.dataString)
    }
}
