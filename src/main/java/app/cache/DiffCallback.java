/*
 * Adapts two item lists and a DiffCallbacks bundle to DiffUtil. DiffUtil first asks for both
 * sizes, then for pairs of positions. Each per-pair method reads the two items and hands them to
 * one combiner from the bundle. A null list counts as size zero. For example, old [a, b] against a
 * null new list gives sizes 2 and 0, so both old items are reported removed and no position in the
 * null list is requested.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;
import functions.Combiner;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class DiffCallback extends DiffUtil.Callback {

    /**
     * May be null, in which case getOldListSize answers 0.
     */
    public final List oldItems;

    public final List newItems;

    public final DiffCallbacks callbacks;

    public DiffCallback(List oldItems, List newItems, DiffCallbacks callbacks) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.callbacks = callbacks;
    }
    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        List oldList = this.oldItems;
        // Throws NullPointerException if the list is null, which only happens if DiffUtil asks for
        // a position beyond a reported size of 0.
        Intrinsics.checkNotNull(oldList);
        Object oldItem = oldList.get(oldPosition);
        List newList = this.newItems;
        Intrinsics.checkNotNull(newList);
        Object newItem = newList.get(newPosition);
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The contents combiner must return a Boolean. A null result throws on unboxing.
        return (Boolean) this.callbacks.contentsSame.combine(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        List oldList = this.oldItems;
        Intrinsics.checkNotNull(oldList);
        Object oldItem = oldList.get(oldPosition);
        List newList = this.newItems;
        Intrinsics.checkNotNull(newList);
        Object newItem = newList.get(newPosition);
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // DiffUtil only asks areContentsTheSame for pairs where this returns true, so this decides
        // which rows are matched at all.
        return (Boolean) this.callbacks.itemsSame.combine(oldItem, newItem);
    }

    @Override
    public final Object getChangePayload(int oldPosition, int newPosition) {
        List oldList = this.oldItems;
        Intrinsics.checkNotNull(oldList);
        Object oldItem = oldList.get(oldPosition);
        List newList = this.newItems;
        Intrinsics.checkNotNull(newList);
        Object newItem = newList.get(newPosition);
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        Combiner payloadOf = this.callbacks.payloadOf;
        // With no payload combiner the answer is null, meaning a full rebind rather than a partial
        // update.
        return payloadOf != null ? payloadOf.combine(oldItem, newItem) : null;
    }

    @Override
    public final int getNewListSize() {
        List newList = this.newItems;
        return newList != null ? newList.size() : 0;
    }

    @Override
    public final int getOldListSize() {
        List oldList = this.oldItems;
        return oldList != null ? oldList.size() : 0;
    }

}
