/*
 * Button handler for the record dialog. Every kind first hides the keyboard. For other kinds, when
 * canSave is true, it then builds a record from the dialog view model's texts and conditions. An
 * existing record is copied with the new values and passed to RecordsStore.replace only if the
 * copy differs. With no record, a new one with a random UUID is inserted at the top of the list.
 * Both save paths go through the dialog's controller and do nothing when it is null.
 */
package app.velrotra;

import android.content.DialogInterface;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import rules.DictRecord;

public final class SaveClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DictRecordDialog owner;

    public SaveClickListener(DictRecordDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 only runs UiHelpers.hideDialogKeyboard on the dialog. Any other kind runs it and then saves the record
        // if canSave holds.
        int i = kind;
        DictRecordDialog owner = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                com.bumptech.glide.UiHelpers.hideDialogKeyboard(owner);
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                com.bumptech.glide.UiHelpers.hideDialogKeyboard(owner);
                if ((Boolean) owner.getViewModel().canSave.getValue()) {
                    // The source text is trimmed and lower-cased with Locale.ROOT, so "  Hello "
                    // becomes "hello" whatever the device locale is. The replacement text is kept
                    // exactly as typed.
                    String source = StringsKt.trim((String) ((Pair) owner.getViewModel().texts.getValue()).getFirst()).toString()
                            .toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(source, "toLowerCase(...)");
                    String replacement = (String) ((Pair) owner.getViewModel().texts.getValue()).getSecond();
                    Set conditions = (Set) owner.getViewModel().conditions.getValue();
                    DictRecord record = owner.getRecord();
                    if (record != null) {
                        DictRecord afterEdit = DictRecord.copyWith(record, source, replacement, conditions, false, 24);
                        // The equality check means an unchanged form writes nothing to the store.
                        if (!Intrinsics.areEqual(afterEdit, record)) {
                            DictController controller = owner.getController();
                            if (controller != null) {
                                controller.fragment.getViewModel().replace(afterEdit);
                            }
                        }
                    } else {
                        DictController controller2 = owner.getController();
                        if (controller2 != null) {
                            Intrinsics.checkNotNullParameter(replacement, "replacement");
                            Intrinsics.checkNotNullParameter(conditions, "conditions");
                            RecordsStore store = controller2.fragment.getViewModel();
                            store.getClass();
                            DictRecord.Companion.getClass();
                            Set conditionSet = CollectionsKt.toSet((Iterable) conditions);
                            // Each new record gets a fresh random UUID string as its id.
                            String uuid = UUID.randomUUID().toString();
                            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                            // Index 0 puts the new record at the top. The conditions are passed as
                            // the set returned by toSet.
                            store.insertAt(new DictRecord(source, replacement, conditionSet, true, uuid), 0);
                        }
                    }
                }
                return;
        }
    }
}
