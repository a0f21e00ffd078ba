/*
 * Shows a form for adding or editing one dictionary record. onCreateDialog binds the inflated view
 * through DictViewHolder and starts two lifecycle-bound collectors that push the DictRecordCreator
 * texts and conditions into that binding. The buttons cancel, save or delete, and
 * ButtonStateCollector runs once the dialog is started.
 */
package app.velrotra

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import args.argument
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import voicesearch.dialogs.DialogClickHandler
import rules.DictRecord
import ru.quanozo.R

class DictRecordDialog : DialogFragment() {

    /**
     * Null means a new record, which selects the add title and leaves out the delete button.
     */
    var record: DictRecord? by argument()

    val viewModel by lazy {
        DictRecordCreator(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dialog_dict_record, null)
        val contentBinding = DictViewHolder(view, DictRecordInputListener(this))
        val recordsFlow = viewModel.texts
        val lifecycle = this.lifecycle
        val state = Lifecycle.State.STARTED
        // Both collectors pause below STARTED and resume when the dialog returns to it.
        lifecycle.coroutineScope.launch(
            block = DictRecordsObserver(recordsFlow, lifecycle, state, contentBinding)
        )
        val statusFlow = viewModel.conditions
        val statusLifecycle = this.lifecycle
        statusLifecycle.coroutineScope.launch(
            block = DictStatusObserver(statusFlow, statusLifecycle, state, contentBinding)
        )
        val alertDialog = MaterialAlertDialogBuilder(requireContext(), 0).apply {
            setTitle(
                if (record == null)
                    R.string.af_rec_dict_add else R.string.af_rec_dict_edit
            )
            setView(view)
            setNegativeButton(android.R.string.cancel, SaveClickListener(this@DictRecordDialog, 0))
            setPositiveButton(android.R.string.ok, SaveClickListener(this@DictRecordDialog, 1))
            record?.let {
                // Delete is offered only when editing, because it acts on the existing record.
                setNeutralButton(R.string.af_delete, DialogClickHandler(this@DictRecordDialog, it, 2))
            }
        }.create().apply {
            // Only outside taps are blocked, so a stray touch cannot discard the typed input.
            setCanceledOnTouchOutside(false)
        }

        com.bumptech.glide.UiHelpers.launchWhenStarted(alertDialog) { ButtonStateCollector(alertDialog, this, null).invokeSuspend(Unit) }
        return alertDialog
    }

    /**
     * Read on each access: the parent fragment, or the activity when there is none, must be a
     * DictFragment, or the cast throws.
     */
    private val host: DictFragment
        get() = (parentFragment ?: activity) as DictFragment

    val controller: DictController?
        get() = host.controller
}
