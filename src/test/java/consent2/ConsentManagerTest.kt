package consent2

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.ump.ConsentDebugSettings.DebugGeography
import com.google.android.ump.ConsentInformation
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.dravalia.voicesearch.MainActivity
import ru.quanozo.R
import java.time.Duration

/** With the consent stand-in in the EEA, the form shows at the app's start and again from Settings' GDPR row. */
@RunWith(RobolectricTestRunner::class)
class ConsentManagerTest {
    /**
     * The region is static; reset it so later tests start outside the EEA.
     */
    @After
    fun reset() { ConsentInformation.region = DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA }

    /**
     * Depth-first search for a TextView whose text equals text exactly; null when none does.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun requiredConsentShowsFormAtStartAndFromSettings() {
        ConsentInformation.region = DebugGeography.DEBUG_GEOGRAPHY_EEA
        // Robolectric creates no manifest providers: start androidx.startup's, as a device does (the process
        // lifecycle, which runs the consent retries, follows the activities).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ru.quanozo.androidx-startup")
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // Twenty one-second steps let the consent request and the form load complete.
        repeat(20) { looper.idleFor(Duration.ofSeconds(1)) }
        val form = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(form.isShowing)
        // Closing the first form lets the second one be told apart from it.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.findViewById<MaterialToolbar>(R.id.navMenu).menu.performIdentifierAction(R.id.menu_settings, 0)
        repeat(3) { looper.idleFor(Duration.ofSeconds(1)) }
        // The GDPR row is at the end of the settings list: lay the list out tall enough to hold it.
        val list = activity.findViewById<RecyclerView>(R.id.settingsList)
        // Settings load asynchronously: poll up to 50 times (about 1 s of sleeps plus 10 s of
        // looper time), laying out the list each time.
        var found: View? = null
        repeat(50) {
            if (found == null) {
                Thread.sleep(20)
                looper.idleFor(Duration.ofMillis(200))
                // 20000 px, EXACTLY, is tall enough to bind every row, including the last.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 20000)
                found = find(list, "GDPR")
            }
        }
        var row = found!!
        // The text view has no click listener of its own; climb to the clickable row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        repeat(3) { looper.idleFor(Duration.ofSeconds(1)) }
        // A new dialog must show, not the first form shown again.
        assertNotSame(form, ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
