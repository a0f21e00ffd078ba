package permissions

import android.Manifest.permission.READ_CONTACTS
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import app.commands.SmsCommand
import app.voice.all
import app.voice.idle
import app.voice.lastStarted
import app.voice.startWith
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A command needing contacts asks READ_CONTACTS; denied, the dialog shows and Settings opens the app's details. */
@RunWith(RobolectricTestRunner::class)
class AskPermsFragmentTest {
    @Test
    fun deniedContactsShowTheDialogWhoseSettingsOpensAppDetails() {
        val activity = startWith(SmsCommand(null, null, 3))
        // Starting the SMS command asks for READ_CONTACTS before anything else.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(READ_CONTACTS), asked.requestedPermissions.toList())
        // The denial is delivered by calling the result callback directly.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        val dialog = activity.supportFragmentManager.all().filterIsInstance<NoPermsDialogFragment>().single().dialog as AlertDialog
        // The negative button is the one that opens the app's settings.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        // The number prompt follows (with or without contacts), so the details screen is not the last one started.
        val settings = generateSequence { activity.lastStarted() }.single { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        // The details screen is addressed by a package: URI of this app's package.
        assertEquals("package:ru.quanozo", settings.dataString)
    }
}
