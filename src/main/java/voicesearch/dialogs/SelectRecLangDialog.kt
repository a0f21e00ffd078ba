/*
 * Lets the user pick a recognition language from a sorted single-choice list with a default entry
 * at the end. The choice is written to the host's RecSettings only on OK, through
 * DialogClickHandler; cancel leaves it unchanged. A favorites button appears only when the
 * argument enables it.
 */
package voicesearch.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import args.argument
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dialogs.DialogButtonListener
import ru.quanozo.R
import sorting.LocaleComparator

class SelectRecLangDialog : DialogFragment() {

    private val showEditFavoritesButton: Boolean by argument { false }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The trailing null entry stands for the default language.
        val languages = viewModel.languages.items.value.sortedWith(LocaleComparator(6)) + listOf(null)
        // When the current language is missing from the list, this is -1 and no row starts
        // checked.
        val checkedItem = languages.indexOf(viewModel.language.value)
        val languageItems = languages.map { locale ->
            LanguageNameFormatter.localeDisplayName(locale, requireContext())
        }.toTypedArray()
        return MaterialAlertDialogBuilder(requireContext(), 0).apply {
            setTitle(R.string.af_recognition_language)
            setSingleChoiceItems(languageItems, checkedItem, null)
            // The same list is passed to the handler, so each row position maps back to its
            // locale.
            setPositiveButton(android.R.string.ok, DialogClickHandler(this@SelectRecLangDialog, languages, 1))
            if (showEditFavoritesButton) {
                setNeutralButton(R.string.af_favorites, DialogButtonListener(this@SelectRecLangDialog, 4))
            }
            setNegativeButton(android.R.string.cancel, null)
        }.create()
    }

    /**
     * Read on each access from the parent fragment, or else the activity, which must implement
     * SelectRecLangDialog_Host.
     */
    val viewModel: RecSettings
        get() = ((parentFragment ?: activity) as SelectRecLangDialog_Host).recSettings
}
