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

class PromptHost : AppCompatActivity(), DictationCallbacks {
    val heard = mutableListOf<String?>()
    override fun onCreate(savedInstanceState: Bundle?) {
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
        assertEquals(listOf<String?>("call mom"), host.heard)
    }

    @Test
    fun withoutARecognizerAppTheDialogShows() {
        val host = Robolectric.buildActivity(PromptHost::class.java).setup().get()
        val prompt = prompt(host)
        val step = prompt.childFragmentManager.fragments.single() as RecWorkflowFragment
        assertTrue(step.childFragmentManager.fragments.single() is NoRecognizerAppDialog)
    }
}
