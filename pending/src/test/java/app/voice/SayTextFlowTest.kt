// Waits in pending/ with the flow it drives (SayTextFragment .. RecWorkflowFragment); passes once ActionHandler kind 12,
// MultiKindLambda kind 5 and IntentContract compile (checked against stand-ins of them).
package app.voice

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.speech.RecognizerIntent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.search.CommandResult
import app.search.ShareTextResult
import app.workflow.base.DictateDialog
import app.workflow.base.DictationListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.quanozo.R

class FlowHost : AppCompatActivity(), DictationListener {
    val results = mutableListOf<Any>()
    override fun onCreate(savedInstanceState: Bundle?) { setTheme(R.style.AppTheme); super.onCreate(savedInstanceState) }
    override fun onActionBuildFail() { results += "fail" }
    override fun runAction(commandResult: CommandResult) { results += commandResult }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SayTextFlowTest {
    @Test
    fun dictatedTextIsShared() {
        val rec = ComponentName("com.google.android.googlequicksearchbox", "Rec")
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(rec)
            addIntentFilterForActivity(rec, IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        val host = Robolectric.buildActivity(FlowHost::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(SayTextFragment(), "say").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(host).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        shadowOf(host).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("hello world")))
        shadowOf(Looper.getMainLooper()).idle()
        val say = host.supportFragmentManager.findFragmentByTag("say")!!
        val dictation = say.childFragmentManager.fragments.single()
        val dialog = dictation.childFragmentManager.fragments.single() as DictateDialog
        val alert = dialog.dialog as AlertDialog
        assertEquals("hello world", alert.findViewById<EditText>(R.id.dictateText)!!.text.toString())
        alert.findViewById<android.view.View>(R.id.dictateSend)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("hello world", (host.results.single() as ShareTextResult).text)
    }

    @Test
    fun withoutRecognizerTheDialogShowsAndCancelEndsTheCommand() {
        val host = Robolectric.buildActivity(FlowHost::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(SayTextFragment(), "say").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val say = host.supportFragmentManager.findFragmentByTag("say")!!
        val rec = say.childFragmentManager.fragments.single().childFragmentManager.fragments.single()
            .childFragmentManager.fragments.single()
        val noApp = rec.childFragmentManager.fragments.single() as voicesearch.dialogs.NoRecognizerAppDialog
        noApp.dialog!!.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("fail"), host.results)
    }

    @Test
    fun addMoreAppendsASecondDictation() {
        val rec = ComponentName("com.google.android.googlequicksearchbox", "Rec")
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(rec)
            addIntentFilterForActivity(rec, IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        val host = Robolectric.buildActivity(FlowHost::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(SayTextFragment(), "say").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        fun answer(text: String) {
            val asked = shadowOf(host).nextStartedActivityForResult
            shadowOf(host).receiveResult(asked.intent, Activity.RESULT_OK,
                Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(text)))
            shadowOf(Looper.getMainLooper()).idle()
        }
        answer("hello world.")
        val say = host.supportFragmentManager.findFragmentByTag("say")!!
        val dialog = say.childFragmentManager.fragments.single().childFragmentManager.fragments.single() as DictateDialog
        val alert = dialog.dialog as AlertDialog
        alert.findViewById<android.view.View>(R.id.dictateAddMore)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        answer("see you")
        assertEquals("hello world. See you", alert.findViewById<EditText>(R.id.dictateText)!!.text.toString())
        alert.findViewById<android.view.View>(R.id.dictateUndo)!!.performClick()
        assertEquals("hello world.", alert.findViewById<EditText>(R.id.dictateText)!!.text.toString())
    }
}
