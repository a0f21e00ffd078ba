/*
 * Shows a one-button alert saying that a search for the given query found nothing, with an
 * optional title. Pressing retry and cancelling both call onNothingFoundClosed on the host, which
 * is the parent fragment or else the activity, and must implement Callback.
 */
package app.workflow.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import args.argument
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.quanozo.R

class NothingFoundDialog() : DialogFragment() {

    interface Callback {
        fun onNothingFoundClosed()
    }

    private var title: String? by argument()

    private var query: String by argument()

    /**
     * The empty primary constructor is the one the framework uses when it recreates the fragment;
     * this one only fills the two delegated properties.
     */
    constructor(title: String?, query: String) : this() {
        this.title = title
        this.query = query
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(title)
            setMessage(getString(R.string.nothing_found_for, query))
            setPositiveButton(R.string.retry) { _, _ ->
                ((parentFragment ?: activity) as Callback).onNothingFoundClosed()
            }
        }
        return builder.create()
    }

    /**
     * Back press or a touch outside ends here; the cast throws ClassCastException if the host does
     * not implement Callback.
     */
    override fun onCancel(dialog: DialogInterface) {
        ((parentFragment ?: activity) as Callback).onNothingFoundClosed()
    }

}
