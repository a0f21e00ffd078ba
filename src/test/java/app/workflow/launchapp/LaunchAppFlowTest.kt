package app.workflow.launchapp

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import app.commands.LaunchAppCommand
import app.voice.all
import app.voice.answer
import app.voice.lastStarted
import app.voice.settle
import app.voice.startWith
import app.workflow.base.NothingFoundDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J13: a spoken app name matching one installed app starts it, two show the picker, none "nothing found". */
@RunWith(RobolectricTestRunner::class)
class LaunchAppFlowTest {
    @Test
    fun spokenNameLaunchesOrOffersApps() {
        val pm = shadowOf(ApplicationProvider.getApplicationContext<Application>().packageManager)
        for ((pkg, label) in listOf("org.cam" to "Camera", "org.cal" to "Calendar", "org.notes" to "Notes")) {
            pm.installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            })
            val main = ComponentName(pkg, "$pkg.Main")
            pm.addActivityIfNotPresent(main)
            pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        fun launch(spoken: String) = startWith(LaunchAppCommand(null, 1)).also { it.answer(spoken); settle() }

        assertEquals("org.notes", launch("notes").lastStarted()!!.component!!.packageName)
        assertEquals(1, launch("ca").supportFragmentManager.all().filterIsInstance<SelectAppDialog>().size)
        assertEquals(1, launch("zzz").supportFragmentManager.all().filterIsInstance<NothingFoundDialog>().size)
    }
}
