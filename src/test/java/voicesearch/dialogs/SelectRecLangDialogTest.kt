/*
 * Starts the app and opens Settings through shared settings2 helpers, then works the
 * recognition-language dialog and the extra options. Rows are clicked by their visible titles, and
 * dialog items are picked by index from the latest alert. After each test the recognition settings
 * are reset, so stored choices do not carry over to the next test.
 */
package voicesearch.dialogs

import android.speech.RecognizerIntent
import app.settings2.askRecognizer
import app.settings2.click
import app.settings2.latestAlert
import app.settings2.openSettings
import app.settings2.pick
import app.settings2.startApp
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Language dialog and extra options, picked in Settings of the started app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class SelectRecLangDialogTest {
    @After fun reset() = app.settings2.resetRecSettings()

    @Test
    fun pickedLanguageIsAskedOfTheRecognizer() {
        val activity = startApp()
        val list = activity.openSettings()
        // The recognizer app's answer to the language-details broadcast.
        RecSettings.get(activity).languages.items.value = listOf(Locale.GERMAN, Locale.FRENCH)
        list.click("Recognition language")
        val names = (0 until latestAlert().listView.adapter.count).map { latestAlert().listView.adapter.getItem(it).toString() }
        // The languages were given as German, French, yet the dialog lists Français before
        // Deutsch, with By default last.
        assertEquals(listOf("Français", "Deutsch", "By default"), names)
        pick(0)
        // Back closes Settings and idle runs the pending work; the recognizer intent then carries
        // only the language code "fr".
        activity.onBackPressedDispatcher.onBackPressed(); app.settings2.idle()
        assertEquals("fr", activity.askRecognizer().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
    }

    @Test
    fun extraOptionsAreStored() {
        val activity = startApp()
        val list = activity.openSettings()
        list.click("Extra options")
        // Index 0 of the extra-options dialog is the insert-spaces option; picking it turns that
        // option off.
        pick(0) // insert spaces off
        assertFalse(RecSettings.get(activity).insertSpaces.value)
        list.click("Show recognition variants")
        // Clicking the variants row stores the option as true.
        assertEquals(true, RecSettings.get(activity).showRecognitionVariants.value)
    }
}
