/*
 * Long-press handler for the dialog's binding.button. It wipes the input and the undo stack, then
 * disables binding.button and binding.footer.
 */
package app.workflow.base;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;

import app.databinding.ItemContactBinding;


public final class ClearClickListener implements View.OnLongClickListener {
    public final MaterialButton confirmButton;
    public final DictateDialog fragment;
    public final ItemContactBinding binding;

    public ClearClickListener(ItemContactBinding itemContactBinding, DictateDialog dictateDialog, MaterialButton materialButton) {
        this.binding = itemContactBinding;
        this.fragment = dictateDialog;
        this.confirmButton = materialButton;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        ItemContactBinding itemContactBinding = this.binding;
        DictateDialog dictateDialog = this.fragment;
        View button = this.confirmButton;
        ((EditText) itemContactBinding.input).getText().clear();
        // The stack is cleared after the text on purpose. Clearing the EditText runs
        // DictateTextWatcher, which may push an undo entry, and this step discards that entry.
        dictateDialog.getTextStack().clear();
        // Disabling comes after the watcher's updateButtons call, so these disabled states are the
        // ones that remain.
        button.setEnabled(false);
        ((MaterialButton) itemContactBinding.footer).setEnabled(false);
        // Returning true consumes the long press, so no normal click on the same button follows
        // it.
        return true;
    }
}
