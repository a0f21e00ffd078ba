/*
 * Checks that localeDisplayName names a locale in its own language with a capital first letter,
 * and that a null locale gives the app's by-default string.
 */
package voicesearch.dialogs

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.quanozo.R

@RunWith(RobolectricTestRunner::class)
class LanguageNameFormatterTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun namesALanguageInItselfCapitalizedAndNullAsTheDefault() {
        // French names itself "français"; the formatter returns it capitalized.
        assertEquals("Français", LanguageNameFormatter.localeDisplayName(Locale.FRENCH, context))
        assertEquals(context.getString(R.string.af_by_default), LanguageNameFormatter.localeDisplayName(null, context))
    }
}
