/*
 * Move callback for drag-reordering. Given the dragged holder and the holder it is over, it moves
 * the item inside the adapter stored in the Ref and reports the move to that adapter.
 */
package app.velrotra;

import androidx.recyclerview.widget.RecyclerView;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.List;
import functions.Combiner;

public final class PairBinder extends Lambda implements Combiner {
    /**
     * The Ref is read at call time, so its adapter can be set after this binder is created.
     */
    public final Ref.ObjectRef holder;

    public PairBinder(Ref.ObjectRef holder) {
        super(2);
        this.holder = holder;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        RecyclerView.ViewHolder dragged = (RecyclerView.ViewHolder) obj;
        RecyclerView.ViewHolder it = (RecyclerView.ViewHolder) obj2;
        Intrinsics.checkNotNullParameter(dragged, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // Moves the item within the adapter's (mutable) list and tells the adapter.
        ListDelegationAdapter adapter = (ListDelegationAdapter) holder.element;
        int from = dragged.getPosition();
        int to = it.getPosition();
        List items = (List) adapter.getItems();
        // The item is removed first and then inserted at the target index. Example: moving 1 to 3
        // on [a, b, c, d] gives [a, c, d, b]. The adapter's list must be mutable for this to work.
        items.add(to, items.remove(from));
        adapter.notifyItemMoved(from, to);
        return Unit.INSTANCE;
    }
}
