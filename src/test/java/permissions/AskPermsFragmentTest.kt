package permissions

import android.Manifest.permission.READ_CONTACTS
import android.content.pm.PackageManager
import android.speech.RecognizerIntent
import androidx.appcompat.app.AlertDialog
import app.commands.SmsCommand
import app.voice.all
import app.voice.idle
import app.voice.lastStarted
import app.voice.startWith
import app.voice.startedController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A command needing contacts asks READ_CONTACTS; denied, the dialog shows and Settings opens the app's details;
 * the grant state is reported when the user comes back. */
@RunWith(RobolectricTestRunner::class)
class AskPermsFragmentTest {
    @Test
    fun deniedContactsShowTheDialogWhoseSettingsOpensAppDetails() {
        val activity = startWith(SmsCommand(null, null, 3))
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(READ_CONTACTS), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        val dialog = activity.supportFragmentManager.all().filterIsInstance<NoPermsDialogFragment>().single().dialog as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        // The details screen is the last one started: the grant state is reported once the user comes back.
        assertEquals("package:ru.quanozo", activity.lastStarted()!!.dataString)
        shadowOf(activity.application).grantPermissions(READ_CONTACTS)
        startedController.pause().resume()
        idle()
        // Back from the settings, the number prompt follows.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, activity.lastStarted()!!.action)
    }
}
