/*
 * Runs when the DictateDialog window shows. It attaches the undo-recording text watcher, seeds the
 * input or keeps restored text, and wires binding.button, body and footer to DictateButtonListener
 * kinds 0, 1 and 2; binding.button also gets ClearClickListener for long presses.
 */
package app.workflow.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import com.bumptech.glide.UiHelpers;
import com.google.android.material.button.MaterialButton;

import app.databinding.ItemContactBinding;


public final class DialogShowListener implements DialogInterface.OnShowListener {
    /**
     * The dialog whose binding, init text and button updates this listener uses.
     */
    public final DictateDialog fragment;
    /**
     * Null on a first show and non-null when the dialog is recreated from saved state.
     */
    public final Bundle savedState;

    public DialogShowListener(DictateDialog dictateDialog, Bundle bundle) {
        this.fragment = dictateDialog;
        this.savedState = bundle;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        DictateDialog dictateDialog = this.fragment;
        ItemContactBinding itemContactBinding = dictateDialog.binding;
        // If the binding is null, nothing is wired.
        if (itemContactBinding != null) {
            EditText editText = (EditText) itemContactBinding.input;
            // The watcher is added before the text is set, so the seeded text passes through it,
            // which records it and updates the buttons.
            editText.addTextChangedListener(new DictateTextWatcher(dictateDialog, itemContactBinding));
            // With no saved state the input is seeded with getInitText(). Otherwise the text is
            // left as is and only the button states are recomputed from it.
            if (this.savedState == null) {
                UiHelpers.replaceText(editText, dictateDialog.getInitText());
            } else {
                dictateDialog.updateButtons(itemContactBinding);
            }
            MaterialButton materialButton = (MaterialButton) itemContactBinding.button;
            materialButton.setOnClickListener(new DictateButtonListener(dictateDialog, itemContactBinding, 0));
            // The same button gets a click action (kind 0) and a long-press clear.
            materialButton.setOnLongClickListener(new ClearClickListener(itemContactBinding, dictateDialog, materialButton));
            ((MaterialButton) itemContactBinding.body).setOnClickListener(new DictateButtonListener(dictateDialog, itemContactBinding, 1));
            ((MaterialButton) itemContactBinding.footer).setOnClickListener(new DictateButtonListener(dictateDialog, itemContactBinding, 2));
        }
    }
}
