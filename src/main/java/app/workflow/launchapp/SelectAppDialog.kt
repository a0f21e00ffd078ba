/*
 * Dialog that lists launchable apps and lets the user pick one. The caller sets apps before
 * showing it. onCreateDialog inflates the list view, fills a delegation adapter with a single row
 * kind built from item_app, and wraps it in an alert titled select_app. Row clicks are handled by
 * ActionHandler. Cancelling calls onAppSelectionCancelled on the parent fragment, or on the
 * activity when there is none, which must implement Callback.
 */
package app.workflow.launchapp

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.commands2.LaunchableApp
import app.ui.fragment.ActionHandler
import args.argument
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.quanozo.R
import ru.quanozo.databinding.DialogSelectAppBinding

class SelectAppDialog: DialogFragment() {

    interface Callback {
        fun onAppSelected(app: LaunchableApp)
        fun onAppSelectionCancelled()
    }

    /**
     * This must be set before onCreateDialog runs, because it is read there to fill the adapter.
     */
    var apps: ArrayList<LaunchableApp> by argument()

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = DialogSelectAppBinding.inflate(layoutInflater).root
        val adapter = ListDelegationAdapter<List<LaunchableApp>>(
            // The row binds the app's icon and name (ActionHandler kind 13).
            // Selecting calls dismiss(), which does not trigger onCancel, so the host gets
            // exactly one callback.
            adapterDelegate<LaunchableApp, LaunchableApp>(R.layout.item_app, block = ActionHandler(13, this)
                as AdapterDelegateViewHolder<LaunchableApp>.() -> Unit)
        )
        // The adapter shows rows in the order of the list it is given.
        adapter.items = apps
        view.adapter = adapter
        val builder = MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.select_app)
            setView(view)
        }
        return builder.create()
    }

    /**
     * The cast throws ClassCastException if the host does not implement Callback.
     */
    override fun onCancel(dialog: DialogInterface) {
        ((parentFragment ?: activity) as Callback).onAppSelectionCancelled()
    }

}
