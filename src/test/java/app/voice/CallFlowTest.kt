/*
 * Runs the call command end to end. Contacts permission, the telephony feature and a small contact
 * list are installed first. Each spoken name gets a fresh activity from startWith; the test
 * answers the recognizer with the name and waits with settle. It then inspects either the started
 * intent or the dialogs in the fragment manager.
 */
package app.voice

import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.READ_CONTACTS
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import app.commands.CallCommand
import app.contacts.installContactsStandIn
import app.workflow.base.NothingFoundDialog
import app.workflow.base.SelectNumberDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A spoken name with one number is called, with two the choice shows, with none "nothing found". */
@RunWith(RobolectricTestRunner::class)
class CallFlowTest {
    @Test
    fun spokenNameIsCalledOrOffered() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both permissions are granted and telephony reported present before the first activity
        // starts.
        shadowOf(app).grantPermissions(CALL_PHONE, READ_CONTACTS)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        // Anna has one number, Bob two, and no contact is named Zed, so the three calls cover the
        // direct call, the choice and the no-match paths.
        installContactsStandIn().apply { add("a", "Anna", "+1 555 0100"); add("b", "Bob", "+1 555 0200", "+1 555 0300") }

        fun call(spoken: String): ru.dravalia.voicesearch.MainActivity {
            // A new activity per name keeps one case's dialogs out of the next case's fragment
            // manager.
            val activity = startWith(CallCommand(null, null, 3))
            activity.answer(spoken)
            settle()
            return activity
        }
        val anna = call("Anna")
        val started = anna.lastStarted()!!
        assertEquals(Intent.ACTION_CALL, started.action)
        // "+1 555 0100" is dialed as %2B15550100: spaces dropped and the plus percent-encoded in
        // the tel: URI.
        assertEquals("tel:%2B15550100", started.dataString)

        val bob = call("Bob")
        // Two numbers give a number-choice dialog instead of a call.
        assertEquals(1, bob.supportFragmentManager.all().filterIsInstance<SelectNumberDialog>().size)
        val nobody = call("Zed")
        assertEquals(1, nobody.supportFragmentManager.all().filterIsInstance<NothingFoundDialog>().size)
    }
}
