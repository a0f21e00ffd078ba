/*
 * Checks that an AppSource entry sets AppCompat's default night mode: Dark through refresh gives
 * MODE_NIGHT_YES, and System through apply gives MODE_NIGHT_FOLLOW_SYSTEM.
 */
package app.settings

import androidx.appcompat.app.AppCompatDelegate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppSourceTest {
    @Test
    fun chosenThemeBecomesTheNightMode() {
        AppSource.Dark.refresh()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        AppSource.System.apply()
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }
}
