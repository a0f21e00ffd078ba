/*
 * Shows a single-choice list of every AppSource title, with the host's current theme preselected;
 * clicks go to a DialogClickHandler given this dialog and the item array.
 */
package app.settings

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.quanozo.R
import voicesearch.dialogs.DialogClickHandler

class ThemeSelectDialog : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The titles and the checked index both follow the values() order; if the current value is
        // not found, indexOf gives -1 and no item is checked.
        val items = AppSource.values()

        val titles = items
            .map { val string = getString(it.titleRes); string }
            .toTypedArray<CharSequence>()

        // The host is the parent fragment, or the activity when there is none
        val selected = items.indexOf(
            ((parentFragment ?: activity) as ThemeSourceOwner)
                .themeSource
                .themeState
                .value
        )

        return MaterialAlertDialogBuilder(requireContext(), 0)
            .setTitle(R.string.af_theme)
            .setSingleChoiceItems(
                titles,
                selected,
                DialogClickHandler(this, items, 4)
            )
            .create()
    }

    companion object {
        const val DEFAULT_VALUE = 0

    }
}
