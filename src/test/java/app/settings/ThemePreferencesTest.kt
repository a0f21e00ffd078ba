/*
 * Picks Dark in the running app's Theme dialog, checks its ordinal is stored as the "theme" int,
 * then builds ThemePreferences from those preferences and checks that the default night mode
 * becomes yes. RecSettings' shared instance is reset after the test.
 */
package app.settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import app.settings2.click
import app.settings2.openSettings
import app.settings2.pick
import app.settings2.startApp
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Dark picked in Settings is saved under "theme" and applied at the next start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ThemePreferencesTest {
    @After fun reset() = app.settings2.resetRecSettings()

    @Test
    fun darkThemeIsSavedAndAppliedAtNextStart() {
        val activity = startApp()
        activity.openSettings().click("Theme")
        // ok = false: the list tap alone must save the choice.
        pick(AppSource.Dark.ordinal, ok = false)
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        assertEquals(AppSource.Dark.ordinal, prefs.getInt("theme", -1))
        // The night mode is forced to NO first, so a later YES can only come from
        // ThemePreferences.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        ThemePreferences(prefs) // what the app component builds at start
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
