/*
 * Shows a dialog where the user picks one of the recognition variants passed in as an argument.
 * The variants seed a selection state from createSelection, and a binder draws each new value of
 * that state into the inflated view. The OK, retry and cancel handlers all receive this fragment.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import app.actions.SelectionAction
import args.argument
import app.selection.createSelection
import app.ui.fragment.ActionHandler
import app.views.VariantsViewBinder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.quanozo.R
import voicesearch.dialogs.DialogClickHandler

class SelectRecVarDialog : DialogFragment() {

    var variants: ArrayList<RecVarItem> by argument()

    /**
     * The parent fragment, or the activity when there is no parent, must implement Host, or this
     * cast throws.
     */
    val host: StateHolder
        get() = ((parentFragment ?: activity) as Host).host

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        val adapter = createSelection(MutableStateFlow(variants), ActionHandler(20, this))
        val itemsView = checkNotNull(layoutInflater.inflate(R.layout.dialog_select_rec_var, null))
        val itemsBinder = VariantsViewBinder(
            itemsView,
            SelectionAction(2, adapter),
            ActionHandler(21, adapter))
        val builder = MaterialAlertDialogBuilder(requireContext(), 0)
        builder.setTitle(R.string.af_rec_variants)
        builder.setView(itemsView)
        builder.setPositiveButton(android.R.string.ok, DialogClickHandler(this, adapter, 3))
        builder.setOnCancelListener(ButtonClickListener(this, 0))
        builder.setNeutralButton(R.string.af_retry, ButtonClickListener(this, 1))
        val dialog = builder.create()
        dialog.setOnShowListener(DialogShowListener(dialog, adapter, itemsView))
        dialog.lifecycle.addObserver(LifecycleObserverAdapter(0, dialog))
        val lifecycle = dialog.lifecycle
        val state = Lifecycle.State.STARTED
        // Rebinding runs only while the dialog is at least STARTED, and collectLatest drops a bind
        // that is still running when a newer selection arrives.
        lifecycle.coroutineScope.launch {
            adapter.flowWithLifecycle(lifecycle, state).collectLatest { itemsBinder.bind(it) }
        }
        return dialog
    }

    interface Host {
        val host: StateHolder
    }
}
