// Waits in pending/ with SmsFragment (needs VoiceSearchFragment); shares FlowHost with SayTextFlowTest.
package app.voice

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.speech.RecognizerIntent
import androidx.appcompat.app.AlertDialog
import app.contacts.PhoneNumber
import app.search.SmsAction
import app.workflow.base.DictateDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.quanozo.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmsFlowTest {
    @Test
    fun dictatedMessageGoesToTheKnownNumber() {
        val rec = ComponentName("com.google.android.googlequicksearchbox", "Rec")
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(rec)
            addIntentFilterForActivity(rec, IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        val host = Robolectric.buildActivity(FlowHost::class.java).setup().get()
        val sms = SmsFragment().also { it.numberProperty.setValue(it, SmsFragment.PROPERTIES[1], PhoneNumber("+1 555 0100")) }
        host.supportFragmentManager.beginTransaction().add(sms, "sms").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("on my way")))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = sms.childFragmentManager.fragments.single().childFragmentManager.fragments.single() as DictateDialog
        (dialog.dialog as AlertDialog).findViewById<android.view.View>(R.id.dictateSend)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val action = host.results.single() as SmsAction
        assertEquals("on my way", action.text)
    }
}
