/*
 * Shows NothingFoundDialog inside a minimal AppCompat activity that implements the dialog's
 * Callback and counts its calls. The test clicks the positive button and expects the host to have
 * been told exactly once.
 */
package app.workflow.base

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.quanozo.R

/**
 * Implements the dialog's Callback so the test can count onNothingFoundClosed calls.
 */
class NothingFoundHost : AppCompatActivity(), NothingFoundDialog.Callback {
    var closed = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in effect when the activity's views and
        // dialogs are created.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
    override fun onNothingFoundClosed() { closed++ }
}

@RunWith(RobolectricTestRunner::class)
class NothingFoundDialogTest {
    @Test
    fun retryTellsTheHost() {
        val host = Robolectric.buildActivity(NothingFoundHost::class.java).setup().get()
        // Shown without a tag; the fragment is later found as the host's only fragment.
        NothingFoundDialog("No apps found", "chrome").show(host.supportFragmentManager, null)
        // Idling runs the pending show transaction, so the dialog exists before its button is
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = (host.supportFragmentManager.fragments.single() as NothingFoundDialog).dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, host.closed)
    }
}
