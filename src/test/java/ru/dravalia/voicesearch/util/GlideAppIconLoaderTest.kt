/*
 * Installs an app package in Robolectric's package manager with a launcher activity and an 8×8
 * bitmap icon. It opens MainActivity's search screen, types a prefix of the app's label, and waits
 * until the matching row's image view has a drawable. The row and its icon appear asynchronously,
 * so the test polls with real sleeps and looper steps and lays the list out by hand each round.
 */
package ru.dravalia.voicesearch.util

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import ru.dravalia.voicesearch.MainActivity
import ru.quanozo.R
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app module's package-name loader at work: an installed app's search row shows its icon. */
@RunWith(RobolectricTestRunner::class)
class GlideAppIconLoaderTest {
    @Test
    fun searchRowShowsInstalledAppIcon() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val pkg = "com.example.zephyr"
        val pm = shadowOf(context.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = "Zephyr" }
        })
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        // The MAIN/LAUNCHER filter makes the package appear as a launchable app.
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        pm.setApplicationIcon(pkg, BitmapDrawable(context.resources, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(1))
        // Tapping the nav search bar opens the search screen; the following idle lets that screen
        // attach before its input is used.
        activity.findViewById<View>(R.id.navSearchBar).performClick()
        looper.idleFor(Duration.ofSeconds(1))
        // "Zeph" is a prefix of the installed app's label, "Zephyr".
        activity.findViewById<EditText>(R.id.searchInput).setText("Zeph")
        val list = activity.findViewById<RecyclerView>(R.id.searchCommandsRv)
        var icon: ImageView? = null
        // Runs up to 100 rounds of a 20 ms sleep plus 100 ms of looper time; once icon has a
        // drawable, the remaining rounds do nothing, and if it never gets one the assertion below
        // fails.
        repeat(100) {
            if (icon?.drawable == null) {
                Thread.sleep(20)
                looper.idleFor(Duration.ofMillis(100))
                // Measures and lays the list out at 1080×3000 px so the RecyclerView creates and
                // binds rows for its current data without a drawn frame.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 3000)
                // Takes the first ImageView among the direct children of the row that contains the
                // "Zephyr" text.
                icon = find(list, "Zephyr")?.let { row -> (0 until row.childCount).map { row.getChildAt(it) }.firstOrNull { it is ImageView } as ImageView? }
            }
        }
        assertNotNull(icon!!.drawable)
    }

    /**
     * Searches depth-first and returns the parent ViewGroup of the first TextView whose text
     * equals text exactly, or null when there is none.
     */
    private fun find(view: View, text: String): ViewGroup? = when (view) {
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { i ->
            val child = view.getChildAt(i)
            if (child is TextView && child.text.toString() == text) view else find(child, text)
        }
        else -> null
    }
}
