/*
 * Drives the whole app under Robolectric on a tall screen. The test turns the custom dictionary on
 * from Settings, adds a record through the add dialog, and goes back to the main screen. It then
 * answers the recognizer with text and checks which activity starts. It repeats the same answer
 * after switching that one record off. The navigation and the recognizer replies come from the
 * app.settings2 helpers, and each step calls idle() so pending main-looper work finishes before
 * the next one.
 */
package app.velrotra

import android.view.View
import android.widget.EditText
import app.settings2.answer
import app.settings2.askRecognizer
import app.settings2.click
import app.settings2.idle
import app.settings2.latestAlert
import app.settings2.openSettings
import app.settings2.row
import app.settings2.startApp
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.quanozo.R

/** A record added on the dictionary screen rewrites the recognized text while it is switched on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class DictFragmentTest {
    /**
     * Runs after every test so the dictionary switch and records changed here do not carry into
     * the next test.
     */
    @After fun reset() = app.settings2.resetRecSettings()

    @Test
    fun addedRecordRewritesRecognizedTextUntilSwitchedOff() {
        val activity = startApp()
        // Each press is followed by idle() so the fragment pop finishes before the next press; two
        // are needed because the dictionary screen sits on top of Settings.
        val back = { repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); idle() } } // dictionary, then Settings
        // Clicks the switch view inside the row; clicking the row itself opens the screen behind
        // it instead, as the next steps do.
        val switchOf = { row: View -> row.findViewById<View>(R.id.itemSettingsOpenableSwitch).performClick(); idle() }
        switchOf(activity.openSettings().row("Custom recognition dictionary")) // dictionary on
        activity.findViewById<RecyclerView>(R.id.settingsList).click("Custom recognition dictionary")
        activity.findViewById<View>(R.id.velroTraAdd).performClick(); idle()
        val dialog = latestAlert()
        dialog.findViewById<EditText>(R.id.dictRecordSource)!!.setText("u tube")
        // Record: source "u tube" is rewritten to "youtube".
        dialog.findViewById<EditText>(R.id.dictRecordReplacement)!!.setText("youtube"); idle()
        // The positive button saves the record; idle() lets the save and the dialog dismissal
        // finish.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        back()
        activity.answer(activity.askRecognizer(), "u tube cats")
        val opened = shadowOf(activity).nextStartedActivity
        // "u tube cats" is rewritten to contain "youtube" and still "cats". The URI format is left
        // open: only the presence of both words in the started intent's data is checked.
        assertTrue(opened.dataString!!.contains("youtube") && opened.dataString!!.contains("cats"))

        activity.openSettings().click("Custom recognition dictionary")
        // The record row is found by its source text in the dictionary list, and its own switch is
        // clicked.
        switchOf(activity.findViewById<RecyclerView>(R.id.velroTraList).row("u tube")) // the record off
        back()
        // nextStartedActivity already removed the earlier intent, so a null below means nothing
        // new was started.
        activity.answer(activity.askRecognizer(), "u tube cats")
        assertNull(shadowOf(activity).nextStartedActivity) // no command matches: the search screen takes the text
    }
}
