/*
 * Names a locale in its own language, falling back to a default label for null, and holds a set of
 * punctuation characters.
 */
package voicesearch.dialogs

import android.content.Context
import java.util.Locale
import ru.quanozo.R

object LanguageNameFormatter {
    @JvmStatic
    fun localeDisplayName(locale: Locale?, context: Context): String {
        if (locale != null) {
            val displayName = locale.getDisplayName(locale)
            if (displayName != null) {
                // Capitalizes by the locale's own rules, for example deutsch becomes Deutsch.
                return displayName.replaceFirstChar { it.uppercase(locale) }
            }
        }
        return context.getString(R.string.af_by_default)
    }

    @JvmField
    val punctuation = setOf('.', ',', '!', '?', ':', ';', '\u2026', '\u061b', '\u061f', '\u060c')
}
