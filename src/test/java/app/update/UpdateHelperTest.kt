/*
 * Runs MainActivity with Play Core's FakeAppUpdateManager swapped into its UpdateHelper and walks
 * a flexible update through the fake's states. The order is needed: the activity is only created,
 * the fake is set into the helper's contextHolder field, and only then is the activity started and
 * resumed. The confirmation dialog, the ready-to-install snackbar, a failed install that shows a
 * dialog, and a retry whose install goes through are then checked in turn.
 */
package app.update

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.dravalia.voicesearch.MainActivity
import ru.quanozo.R
import com.google.android.material.R as M

/** From the app's start, with the library's fake update manager handed in by the test. */
@RunWith(RobolectricTestRunner::class)
class UpdateHelperTest {
    @Test
    fun availableUpdateIsAskedDownloadedOneOffersInstallAndFailedInstallIsRetried() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).create()
        val fake = FakeAppUpdateManager(controller.get()).apply { setUpdateAvailable(2, AppUpdateType.FLEXIBLE) }
        // The test's own hand-in: the helper's update manager, before the started activity first reads it.
        val helper = controller.get().getUpdateHelper() as UpdateHelper
        // contextHolder holds a Lazy, so lazyOf wraps the already built fake.
        UpdateHelper::class.java.getField("contextHolder").run { isAccessible = true; set(helper, lazyOf(fake)) }
        val activity = controller.start().resume().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        assertTrue(fake.isConfirmationDialogVisible) // the flexible update was asked for

        // These three calls take the fake from asked to downloaded, which is what must bring up
        // the ready-to-install snackbar.
        fake.userAcceptsUpdate(); fake.downloadStarts(); fake.downloadCompletes()
        looper.idle()
        val text = activity.findViewById<TextView>(M.id.snackbar_text)
        assertEquals(activity.getString(R.string.af_update_ready_to_install), text.text.toString())

        // The error is set before the snackbar action is tapped, so that install attempt fails and
        // the dialog appears.
        fake.setInstallErrorCode(InstallErrorCode.ERROR_INSTALL_NOT_ALLOWED)
        activity.findViewById<TextView>(M.id.snackbar_action).performClick()
        looper.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Error code 0 clears the failure, so the positive button's retry succeeds.
        fake.setInstallErrorCode(0)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        looper.idle()
        assertTrue(fake.isInstallSplashScreenVisible) // the retried install went through
    }
}
