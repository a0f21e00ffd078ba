/*
 * Runs the SMS command through two spoken answers. The first is the contact's name and the second
 * the message, which is put in the dictate dialog. Pressing the dialog's send button starts the
 * intent whose action, number and body are then checked.
 */
package app.voice

import android.Manifest.permission.READ_CONTACTS
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.commands.SmsCommand
import app.contacts.installContactsStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.quanozo.R

/** SMS to a spoken contact with dictated text starts SENDTO smsto: with that text. */
@RunWith(RobolectricTestRunner::class)
class SmsFlowTest {
    @Test
    fun dictatedMessageGoesToTheSpokenContact() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Only READ_CONTACTS is granted here; the command opens an SMS app rather than sending the
        // message itself.
        shadowOf(app).grantPermissions(READ_CONTACTS)
        installContactsStandIn().add("a", "Anna", "+1 555 0100")
        val activity = startWith(SmsCommand(null, null, 3))
        activity.answer("Anna")
        // Lets the flow move past the name before the next answer is given.
        settle()
        activity.answer("on my way")
        activity.dictateDialog().findViewById<android.view.View>(R.id.dictateSend)!!.performClick()
        idle()
        val sent = activity.lastStarted()!!
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        // "+1 555 0100" becomes %2B15550100: spaces dropped and the plus percent-encoded.
        assertEquals("smsto:%2B15550100", sent.dataString)
        // The dictated text goes in the sms_body extra, not in the URI.
        assertEquals("on my way", sent.getStringExtra("sms_body"))
    }
}
