/*
 * Installs three apps and runs the launch-app command with three spoken names. "notes" matches one
 * app, "zzz" matches none, and "ca" matches two. For the last case, the RecyclerView inside
 * SelectAppDialog's window is found and laid out by hand. Its rows are checked for names and
 * icons, then the second row is tapped.
 */
package app.workflow.launchapp

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.commands.LaunchAppCommand
import app.voice.all
import app.voice.answer
import app.voice.idle
import app.voice.installApps
import app.voice.lastStarted
import app.voice.settle
import app.voice.startWith
import app.workflow.base.NothingFoundDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.quanozo.R

/**
 * A spoken app name matching one installed app starts it; two are offered with their icons and names and the
 * tapped one starts; none shows "nothing found".
 */
@RunWith(RobolectricTestRunner::class)
class LaunchAppFlowTest {
    @Test
    fun spokenNameLaunchesOrOffersApps() {
        // "ca" occurs in both Camera and Calendar but not in Notes.
        installApps("org.cam" to "Camera", "org.cal" to "Calendar", "org.notes" to "Notes")
        // Each spoken name gets a fresh activity, so one case's dialog is not seen in the next.
        fun launch(spoken: String) = startWith(LaunchAppCommand(null, 1)).also { it.answer(spoken); settle() }

        assertEquals("org.notes", launch("notes").lastStarted()!!.component!!.packageName)
        assertEquals(1, launch("zzz").supportFragmentManager.all().filterIsInstance<NothingFoundDialog>().size)

        val activity = launch("ca")
        val dialog = activity.supportFragmentManager.all().filterIsInstance<SelectAppDialog>().single()
        val list = findRecycler(dialog.dialog!!.window!!.decorView)
        // measure(0, 0) passes UNSPECIFIED specs so the list sizes itself, and the 1000 by 1000
        // layout gives every row a view holder. The function is re-run on each use, so the rows
        // reflect the latest binding.
        val rows = {
            list.measure(0, 0); list.layout(0, 0, 1000, 1000)
            (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        }
        // Lets pending work finish before the rows are read.
        settle()
        // The rows come sorted by name: Calendar is before Camera even though Camera was installed
        // first.
        assertEquals(listOf("Calendar", "Camera"), rows().map { it.findViewById<TextView>(R.id.appName).text.toString() })
        assertEquals(listOf(true, true), rows().map { it.findViewById<ImageView>(R.id.appImg).drawable != null })
        // Index 1 is Camera, so org.cam must start.
        rows()[1].performClick()
        idle()
        assertEquals("org.cam", activity.lastStarted()!!.component!!.packageName)
        // Picking an app closes the dialog, leaving its dialog property null.
        assertEquals(null, dialog.dialog)
    }

    /**
     * Searches depth first for the first RecyclerView. A leaf that is neither a RecyclerView nor a
     * ViewGroup throws ClassCastException; runCatching turns that into null so the search moves
     * on. first() throws if no RecyclerView is found.
     */
    private fun findRecycler(v: android.view.View): RecyclerView =
        v as? RecyclerView ?: (0 until (v as android.view.ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { findRecycler(v.getChildAt(it)) }.getOrNull() }.first()
}
