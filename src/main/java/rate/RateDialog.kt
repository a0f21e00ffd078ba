package rate

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.workflow.base.ChoiceDialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.quanozo.R

/** The rate dialog shown when the in-app review flow is unavailable: Rate stops asking and opens the store page. */
class RateDialog : DialogFragment() {
    /**
     * Kind 2 of ChoiceDialogClickListener handles Rate. Cancel has no listener, so it only
     * dismisses the dialog and leaves the rate state unchanged.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.af_rate)
            .setMessage(R.string.rate_app_message)
            .setPositiveButton(R.string.af_rate, ChoiceDialogClickListener(this, 2))
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
