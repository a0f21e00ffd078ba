package app.workflow.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import com.bumptech.glide.UiHelpers;
import com.google.android.material.button.MaterialButton;

import app.databinding.ItemContactBinding;

import kotlin.reflect.KProperty;

/**
 * Wires the dictate dialog's text field and buttons once the dialog is shown.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final DictateDialog fragment;
    public final Bundle savedState;

    public DialogShowListener(DictateDialog dictateDialog, Bundle bundle) {
        this.fragment = dictateDialog;
        this.savedState = bundle;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        KProperty[] kPropertyArr = DictateDialog.delegatedProperties;
        DictateDialog dictateDialog = this.fragment;
        ItemContactBinding itemContactBinding = dictateDialog.binding;
        // Nothing is wired if the binding is absent.
        if (itemContactBinding != null) {
            EditText editText = (EditText) itemContactBinding.dictateText;
            // Watcher is attached before the initial text is set, so that set also passes through
            // it.
            editText.addTextChangedListener(new DictateTextWatcher(dictateDialog, itemContactBinding));
            // Initial text is set only on a fresh show; after restore the field keeps its text and
            // only button states are refreshed.
            if (this.savedState == null) {
                KProperty kProperty = DictateDialog.delegatedProperties[1];
                UiHelpers.setText(editText, (String) dictateDialog.initTextDelegate.getValue(dictateDialog, kProperty));
            } else {
                dictateDialog.updateButtons(itemContactBinding);
            }
            MaterialButton materialButton = (MaterialButton) itemContactBinding.undoButton;
            materialButton.setOnClickListener(new DictateButtonListener(dictateDialog, itemContactBinding, 0));
            // Long press on undo clears everything.
            materialButton.setOnLongClickListener(new ClearClickListener(itemContactBinding, dictateDialog, materialButton));
            ((MaterialButton) itemContactBinding.actionButton).setOnClickListener(new DictateButtonListener(dictateDialog, itemContactBinding));
            ((MaterialButton) itemContactBinding.applyButton).setOnClickListener(new DictateButtonListener(dictateDialog, itemContactBinding, 2));
        }
    }
}
