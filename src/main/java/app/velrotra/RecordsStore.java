/*
 * View model that edits the shared record list held in RecHelperImpl's MutableStateFlow. Each edit
 * reads the current list and builds a new one. It retries compareAndSet until no other writer has
 * replaced the value in between, so concurrent edits are not lost and the stored list is never
 * changed in place. delete also posts a RecordIndexLookup to the event buffer so the removed
 * record can be put back. The constructor and every edit cast the helper to RecHelperImpl, so any
 * other RecHelper fails with ClassCastException.
 */
package app.velrotra;


import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterable;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import rules.DictRecord;
import rules.RecHelper;
import rules.RecHelperImpl;
import app.overlay.EventBuffer;

public final class RecordsStore extends androidx.lifecycle.ViewModel {
    /**
     * The same flow as the helper's. The edit methods below read it again from the helper rather
     * than through this field.
     */
    public final MutableStateFlow records;
    public final EventBuffer dispatcher;
    public final RecHelper helper;

    public RecordsStore(RecHelper recHelper) {
        Intrinsics.checkNotNullParameter(recHelper, "recHelper");
        this.helper = recHelper;
        this.records = ((RecHelperImpl) recHelper).records;
        this.dispatcher = com.bumptech.glide.UiHelpers.eventBuffer();
    }

    /**
     * Inserts record at index, clamped to the list bounds. An index below 0 becomes 0, which
     * prepends, and one above the size becomes the size, which appends.
     */
    public final void insertAt(DictRecord record, int index) {
        MutableStateFlow state = ((RecHelperImpl) this.helper).records;
        Object value;
        ArrayList updated;
        do {
            value = state.getValue();
            List current = (List) value;
            updated = new ArrayList<>(current);
            // The index is clamped into 0..size.
            IntRange range = new IntRange(0, current.size());
            int position;
            // An IntRange is never a floating-point range, so the integer branch is always the one taken.
            if ((Object) range instanceof ClosedFloatingPointRange) {
                position = ((Number) RangesKt.coerceIn(Integer.valueOf(index), (ClosedFloatingPointRange) (Object) range)).intValue();
            } else {
                // The range 0..size always contains 0, so this check only guards against an empty
                // range.
                if (range.isEmpty()) {
                    throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
                }
                if (index < Integer.valueOf(0).intValue()) {
                    position = Integer.valueOf(0).intValue();
                } else {
                    int last = range.getLast();
                    // Example: with 3 records, index 7 becomes 3 and appends, and index -2 becomes
                    // 0 and prepends.
                    position = index > Integer.valueOf(last).intValue() ? Integer.valueOf(last).intValue() : index;
                }
            }
            // A new list is built on every attempt. If compareAndSet fails because another writer
            // changed the value, the insert is redone on the fresh list.
            updated.add(position, record);
        } while (!state.compareAndSet(value, updated));
    }

    public final void delete(String recordId) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        MutableStateFlow state = ((RecHelperImpl) this.helper).records;
        while (true) {
            Object value = state.getValue();
            // Emits an action that puts the removed record back at its old index.
            com.bumptech.glide.UiHelpers.sendEvent(this.dispatcher, new RecordIndexLookup((List) value, this, recordId));
            Iterable current = (Iterable) value;
            ArrayList kept = new ArrayList<>();
            for (Object element : current) {
                // Removes every record with the id and keeps the rest in their order. If no record
                // matches, the kept list has the same content.
                if (!Intrinsics.areEqual(((DictRecord) element).id, recordId)) {
                    kept.add(element);
                }
            }
            if (state.compareAndSet(value, kept)) {
                return;
            }
        }
    }

    public final void reorder(ArrayList ids) {
        // Maps each id to its position in ids. A duplicate id keeps its last position, because
        // later puts overwrite earlier ones.
        IndexingIterable indexed = new IndexingIterable(ids::iterator);
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexed, 10));
        // mapCapacity and the floor of 16 only size the map. They do not affect the result.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap order = new LinkedHashMap<>(capacity);
        for (IndexedValue entry : (Iterable<IndexedValue>) indexed) {
            int position = entry.getIndex();
            order.put((String) entry.getValue(), position);
        }
        MutableStateFlow state = ((RecHelperImpl) this.helper).records;
        while (true) {
            Object value = state.getValue();
            // sortedWith is stable, so records that tie keep their relative order. Example: ids
            // ["b", "a"] over [a, b, c] gives [c, b, a], because c has no position and sorts
            // first.
            List entries = CollectionsKt.sortedWith((Iterable) value, new OrderComparator(order));
            if (state.compareAndSet(value, entries)) {
                return;
            }
        }
    }

    public final void replace(DictRecord entry) {
        MutableStateFlow state = ((RecHelperImpl) this.helper).records;
        while (true) {
            Object value = state.getValue();
            Iterable iterable = (Iterable) value;
            ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (DictRecord item : (Iterable<DictRecord>) iterable) {
                // Every record whose id matches is swapped for entry, and the others stay in
                // place. With no match, the new list has the same content as the old one.
                if (Intrinsics.areEqual(item.id, entry.id)) {
                    item = entry;
                }
                updated.add(item);
            }
            if (state.compareAndSet(value, updated)) {
                return;
            }
        }
    }
}
