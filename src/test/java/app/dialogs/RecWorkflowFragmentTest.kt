/*
 * Tests the dictation prompt fragment and the recognizer dialogs around it under Robolectric.
 * PromptHost is a bare activity that records each recognized string and a null for each dictation
 * stop, so a test can assert the exact order of callbacks. The tests cover the recognizer's answer
 * reaching that host, the no-recognizer dialog coming back after its settings button, and, with
 * recognition variants on, a variant list where the user picks one result before a web search
 * runs, followed by a number prompt that asks for a single result.
 */
package app.dialogs

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.speech.RecognizerIntent
import androidx.appcompat.app.AppCompatActivity
import app.workflow.base.DictationCallbacks
import app.workflow.base.PromptFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.quanozo.R
import voicesearch.dialogs.NoRecognizerAppDialog
import voicesearch.dialogs.RecSettings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.READ_CONTACTS
import android.app.Application
import app.commands.CallCommand
import app.commands.WebSearchCommand
import app.search.SearchEngine
import app.voice.lastStarted
import app.voice.all
import app.voice.answer
import app.voice.idle
import app.voice.startWith

class PromptHost : AppCompatActivity(), DictationCallbacks {
    /**
     * A null marks onDictationStop, keeping stops and results in one ordered list.
     */
    val heard = mutableListOf<String?>()
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so AppCompat views in the hosted fragment resolve
        // AppTheme's attributes.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
    override fun onRecognized(str: String) { heard += str }
    override fun onDictationStop() { heard += null }
}

@RunWith(RobolectricTestRunner::class)
class RecWorkflowFragmentTest {
    private fun prompt(host: PromptHost): PromptFragment {
        val prompt = PromptFragment("Say a command")
        host.supportFragmentManager.beginTransaction().add(prompt, "prompt").commitNow()
        // Idles three times, so work posted while earlier posted work runs has also run before the
        // caller looks for the recognizer request.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
        return prompt
    }

    @Test
    fun theRecognizersAnswerReachesTheHost() {
        val host = Robolectric.buildActivity(PromptHost::class.java).setup().get()
        val recognizer = ComponentName("com.google.android.googlequicksearchbox", "Rec")
        shadowOf(host.packageManager).apply {
            addActivityIfNotPresent(recognizer)
            addIntentFilterForActivity(recognizer, IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
            })
        }
        prompt(host)
        val asked = shadowOf(host).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        shadowOf(host).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("call mom")))
        shadowOf(Looper.getMainLooper()).idle()
        // One "call mom" and no null shows the answer came through onRecognized and
        // onDictationStop was not called.
        assertEquals(listOf<String?>("call mom"), host.heard)
    }

    @Test
    fun withoutARecognizerAppTheDialogShowsAgainAfterItsSettingsButton() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Only the voice input settings screen is registered, and startWith is told there is no
        // recognizer, so the mic tap shows NoRecognizerAppDialog.
        val settings = ComponentName("com.android.settings", "VoiceInput")
        shadowOf(app.packageManager).addActivityIfNotPresent(settings)
        shadowOf(app.packageManager).addIntentFilterForActivity(settings, IntentFilter("android.settings.VOICE_INPUT_SETTINGS").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val activity = startWith(null, recognizer = false)
        // Taps the mic and returns the one NoRecognizerAppDialog; single() fails if a second
        // dialog sits beside an earlier one, so the second call also checks that none piles up.
        val noRecognizer = {
            activity.findViewById<View>(R.id.navFab).performClick()
            idle()
            activity.supportFragmentManager.all().filterIsInstance<NoRecognizerAppDialog>().single().dialog as AlertDialog
        }
        noRecognizer().getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        idle()
        assertEquals("android.settings.VOICE_INPUT_SETTINGS", activity.lastStarted()!!.action)
        assertTrue(noRecognizer().isShowing)
    }

    @Test
    fun aWebQueryPromptOffersTheVariantsAndANumberPromptAsksForOne() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(CALL_PHONE, READ_CONTACTS)
        val showVariants = RecSettings.get(app).showRecognitionVariants
        showVariants.value = true
        // The variant setting is shared app state, so finally switches it back even when an
        // assertion inside fails.
        try { pickSecondVariant() } finally { showVariants.value = false }
    }

    private fun pickSecondVariant() {
        val activity = startWith(WebSearchCommand(null, SearchEngine.YouTube))
        // With variants shown, the web search prompt asks the recognizer for 25 results.
        assertEquals(25, shadowOf(activity).peekNextStartedActivityForResult().intent.getIntExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 0))
        activity.answer("one", "two")
        val dialog = activity.supportFragmentManager.all().filterIsInstance<SelectRecVarDialog>().single().dialog as AlertDialog
        // Walks the dialog's view tree level by level, each level being the children of the one
        // before, until a level is empty, then takes the first RecyclerView found.
        val list = dialog.window!!.decorView.let { generateSequence(listOf(it)) { l -> l.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } } }
            .flatten().filterIsInstance<RecyclerView>().first()
        // The list is measured and laid out by hand at 1000 by 1000 so
        // findViewHolderForAdapterPosition has bound holders to return.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // Position 1 is the second variant, "two"; the click goes to the row's touch overlay view.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.itemRecVarTouchOverlay).performClick()
        idle()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("https://www.youtube.com/results?search_query=two", activity.lastStarted()!!.dataString)

        // The call command is run straight through the executor; its number prompt asks for one
        // result even though variants are still on.
        activity.getViewModel().commandExecutor().execute(CallCommand(null, null, 3))
        idle()
        assertEquals(1, shadowOf(activity).nextStartedActivityForResult.intent.getIntExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 0))
    }
}
