package app.commands2

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppsRepositoryTest {
    @Test
    fun launchAppSearchFindsInstalledLauncherAppsByLabel() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val pm = shadowOf(context.packageManager)
        for ((pkg, label) in listOf("org.cam" to "Camera", "org.cal" to "Calendar", "org.notes" to "Notes")) {
            pm.installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            })
            val main = ComponentName(pkg, "$pkg.Main")
            pm.addActivityIfNotPresent(main)
            pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val found = runBlocking { AppsRepository(context).search("ca") }
        assertEquals(listOf("org.cal", "org.cam"), found.map { it.packageName })
    }
}
