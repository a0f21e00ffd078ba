package app.workflow.launchapp

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.commands.LaunchAppCommand
import app.voice.all
import app.voice.answer
import app.voice.idle
import app.voice.lastStarted
import app.voice.settle
import app.voice.startWith
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.quanozo.R

/** J13: two apps matching the spoken name are offered with their icons and names; the tapped one starts. */
@RunWith(RobolectricTestRunner::class)
class SelectAppDialogTest {
    @Test
    fun theChoiceShowsIconsAndNamesAndLaunchesTheTappedApp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val pm = shadowOf(app.packageManager)
        for ((pkg, label) in listOf("org.notes" to "Notes", "org.pad" to "Notepad")) {
            pm.installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            })
            val main = ComponentName(pkg, "$pkg.Main")
            pm.addActivityIfNotPresent(main)
            pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            pm.setApplicationIcon(pkg, BitmapDrawable(app.resources, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        }
        val activity = startWith(LaunchAppCommand(null, 1))
        activity.answer("note")
        settle()
        val dialog = activity.supportFragmentManager.all().filterIsInstance<SelectAppDialog>().single()
        val list = findRecycler(dialog.dialog!!.window!!.decorView)
        val rows = {
            list.measure(0, 0); list.layout(0, 0, 1000, 1000)
            (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        }
        settle()
        assertEquals(listOf("Notepad", "Notes"), rows().map { it.findViewById<TextView>(R.id.appName).text.toString() })
        assertEquals(listOf(true, true), rows().map { it.findViewById<ImageView>(R.id.appImg).drawable != null })
        rows()[1].performClick()
        idle()
        assertEquals("org.notes", activity.lastStarted()!!.component!!.packageName)
        assertEquals(null, dialog.dialog)
    }

    private fun findRecycler(v: android.view.View): RecyclerView =
        v as? RecyclerView ?: (0 until (v as android.view.ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { findRecycler(v.getChildAt(it)) }.getOrNull() }.first()
}
