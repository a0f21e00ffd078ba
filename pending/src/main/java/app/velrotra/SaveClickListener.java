package app.velrotra;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.iq1;

import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import collections.CollectionUtils;
import lang.Pair;
import reflect.KProperty;
import rules.DictRecord;
import text.StringUtils;

public final class SaveClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DictRecordDialog owner;

    public SaveClickListener(DictRecordDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 only runs d_2.L on the dialog. Any other kind runs it and then saves the record
        // if canSave holds.
        int i = kind;
        DictRecordDialog owner = this.owner;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = DictRecordDialog.delegatedProperties;
                iq1.k(owner, "this$0");
                com.bumptech.glide.d_2.L(owner);
                return;
            default:
                KProperty[] kPropertyArr2 = DictRecordDialog.delegatedProperties;
                iq1.k(owner, "this$0");
                com.bumptech.glide.d_2.L(owner);
                if ((Boolean) owner.getViewModel().canSave.source.getValue()) {
                    // The source text is trimmed and lowercased with Locale.ROOT, so "  Hello " is
                    // stored as "hello" whatever the device locale.
                    String source = StringUtils.trim((String) ((Pair) owner.getViewModel().texts.getValue()).first).toString()
                            .toLowerCase(Locale.ROOT);
                    iq1.j(source, "toLowerCase(...)");
                    String replacement = (String) ((Pair) owner.getViewModel().texts.getValue()).second;
                    Set conditions = (Set) owner.getViewModel().conditions.getValue();
                    DictRecord record = owner.getRecord();
                    if (record != null) {
                        DictRecord afterEdit = DictRecord.copyWith(record, source, replacement, conditions, false, 24);
                        // An edit that changes nothing is not written back to the store.
                        if (!iq1.b(afterEdit, record)) {
                            DictController controller = owner.getController();
                            if (controller != null) {
                                controller.fragment.getViewModel().replace(afterEdit);
                            }
                        }
                    } else {
                        DictController controller2 = owner.getController();
                        if (controller2 != null) {
                            iq1.k(replacement, "replacement");
                            iq1.k(conditions, "conditions");
                            RecordsStore store = controller2.fragment.getViewModel();
                            store.getClass();
                            DictRecord.Companion.getClass();
                            // A new record gets a random UUID as its id and is inserted at index
                            // 0, the top of the list.
                            Set conditionSet = CollectionUtils.toSet((Iterable) conditions);
                            String uuid = UUID.randomUUID().toString();
                            iq1.j(uuid, "toString(...)");
                            store.insertAt(new DictRecord(source, replacement, conditionSet, true, uuid), 0);
                        }
                    }
                }
                return;
        }
    }
}
