/*
 * Builds the extra recognition options dialog from RecOption. Once the dialog is shown, it hands
 * the saved state, the dialog and itself to AdditionalRecOptionsBinder through
 * UiHelpers.launchWhenResumed.
 */
package voicesearch.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.UiHelpers
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.quanozo.R

/** The extra recognition options, in the order of the dialog's rows. */
enum class RecOption(@StringRes val titleRes: Int) {
    /**
     * The dialog builds its rows from RecOption.entries, so reordering these constants reorders
     * the rows.
     */
    PRIMARY(R.string.af_rec_insert_spaces),
    SECONDARY(R.string.af_rec_capitalize_letters)
}

/** Multi-choice dialog of the extra recognition options; OK stores them (ClickDispatcher type 7). */
class AdditionalRecOptionsDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // No initial checks and no click listeners are given here, so until the binder acts, both
        // buttons just dismiss the dialog.
        val dialog = MaterialAlertDialogBuilder(requireContext(), 0)
            .setTitle(R.string.af_extra_options)
            .setMultiChoiceItems(RecOption.entries.map { getString(it.titleRes) }.toTypedArray<CharSequence>(), null, null)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        dialog.setOnShowListener { UiHelpers.launchWhenResumed(this, AdditionalRecOptionsBinder(savedInstanceState, dialog, this)) }
        return dialog
    }
}
