/*
 * Text watcher for the DictateDialog input. When the dialog's isProgrammaticEdit flag is set, it
 * saves the text and cursor as they are before a change into the dialog's text stack, and it
 * refreshes the buttons on every change.
 */
package app.workflow.base;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.core.view.OneShotPreDrawListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.ItemContactBinding;


public final class DictateTextWatcher implements TextWatcher {
    public final ItemContactBinding binding;
    public final DictateDialog fragment;

    public DictateTextWatcher(DictateDialog dictateDialog, ItemContactBinding itemContactBinding) {
        this.fragment = dictateDialog;
        this.binding = itemContactBinding;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String valueOf;
        DictateDialog dictateDialog = this.fragment;
        // When the flag is true the text before the change is recorded. The flag is then cleared,
        // so later changes are not recorded until it is set again.
        boolean z = dictateDialog.isProgrammaticEdit;
        ItemContactBinding itemContactBinding = this.binding;
        if (z) {
            // Read before the change, so it is the cursor position that goes with the text being
            // saved.
            int selectionEnd = ((EditText) itemContactBinding.input).getSelectionEnd();
            if (charSequence != null) {
                valueOf = charSequence.toString();
            } else {
                valueOf = String.valueOf(charSequence);
            }
            UndoEntry undoEntry = new UndoEntry(valueOf, selectionEnd);
            UndoEntry undoEntry2 = (UndoEntry) CollectionsKt.lastOrNull(dictateDialog.getTextStack());
            // If the top entry has the same text, it is replaced rather than pushed again. A top
            // of ("hi",2) and a snapshot of ("hi",1) leave one entry, ("hi",1).
            if (Intrinsics.areEqual(undoEntry2 != null ? undoEntry2.text : null, valueOf)) {
                dictateDialog.getTextStack().set(dictateDialog.getTextStack().size() - 1, undoEntry);
            } else {
                dictateDialog.getTextStack().add(undoEntry);
            }
            dictateDialog.isProgrammaticEdit = false;
            EditText editText = (EditText) itemContactBinding.input;
            // Re-armed once the edit is drawn, so one burst of changes makes one undo entry.
            OneShotPreDrawListener.add(editText, () -> dictateDialog.isProgrammaticEdit = true);
        }
        // Runs for every change, whether or not it was recorded.
        dictateDialog.updateButtons(itemContactBinding);
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
