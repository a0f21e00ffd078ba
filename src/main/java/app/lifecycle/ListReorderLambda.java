/*
 * Moves one item inside the adapter's cached list from the first holder's position to the
 * second's, stores the new list, and tells the adapter about the move so it animates one row.
 */
package app.lifecycle;

import androidx.recyclerview.widget.RecyclerView;
import app.cache.ItemCache;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import adapters.BindingHolder;

import functions.Combiner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListReorderLambda extends Lambda implements Combiner {
    public final BindingHolder holder;

    public ListReorderLambda(final BindingHolder holder) {
        super(2);
        this.holder = holder;
    }

    @Override
    public final Object combine(Object object, Object object2) {
        final RecyclerView.ViewHolder from = (RecyclerView.ViewHolder)object;
        final RecyclerView.ViewHolder to = (RecyclerView.ViewHolder)object2;
        Intrinsics.checkNotNullParameter(from, "$this$$receiver");
        Intrinsics.checkNotNullParameter(to, "it");
        final BindingHolder holder = this.holder;
        final ItemCache binder = (ItemCache)holder.binding;
        final int c = from.getBindingAdapterPosition();
        final int c2 = to.getBindingAdapterPosition();
        Intrinsics.checkNotNullParameter(binder, "<this>");
        final List<?> value = (List<?>)binder.getItems();
        ArrayList reorder;
        if (value != null) {
            // Edits a copy made by toMutableList, so the old list object is not changed in place.
            reorder = (ArrayList)CollectionsKt.toMutableList((Collection)value);
            final Object remove = reorder.remove(c);
            // Example: items A,B,C,D moving from 1 to 3: removing index 1 gives A,C,D, then
            // inserting B at 3 gives A,C,D,B.
            reorder.add(c2, remove);
        }
        else {
            // With no items, null is stored, and the move is still reported below.
            reorder = null;
        }
        binder.setItems(reorder);
        binder.notifyItemMoved(c, c2);
        return Unit.INSTANCE;
    }

}
