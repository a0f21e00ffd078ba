/*
 * Restore action built from a snapshot of the record list. When produced, it finds the first
 * record with the given id in that snapshot and inserts it back into the store at the same index.
 * If the id is absent from the snapshot, it does nothing.
 */
package app.velrotra;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

import functions.Producer;
import rules.DictRecord;

public final class RecordIndexLookup extends Lambda implements Producer {
    public final List records;
    public final String recordId;
    public final RecordsStore viewModel;

    public RecordIndexLookup(List records, RecordsStore viewModel, String recordId) {
        super(0);
        this.records = records;
        this.viewModel = viewModel;
        this.recordId = recordId;
    }

    @Override
    public final Object produce() {
        String recordId = this.recordId;
        List records = this.records;
        Iterator it = records.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (Intrinsics.areEqual(((DictRecord) it.next()).id, recordId)) {
                break;
            } else {
                i++;
            }
        }
        // Example: snapshot [x, y, z] with id "y" gives i = 1, so y goes back at index 1 of the
        // current list, clamped by insertAt.
        if (i >= 0) {
            this.viewModel.insertAt((DictRecord) records.get(i), i);
        }
        return Unit.INSTANCE;
    }
}
