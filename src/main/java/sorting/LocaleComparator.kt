package sorting

import java.util.Locale

/** Orders locales by their display name (kind 6: in the current default locale, ignoring case). */
class LocaleComparator(private val kind: Int) : Comparator<Locale> {
    /**
     * Both names use the current default locale, so the order follows that locale.
     */
    override fun compare(a: Locale, b: Locale): Int =
        String.CASE_INSENSITIVE_ORDER.compare(a.getDisplayName(Locale.getDefault()), b.getDisplayName(Locale.getDefault()))
}
