package app.lifecycle;

import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import adapters.BindingHolder;

import collections.ListUtils;

import functions.Combiner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import overlay.ViewUtils;

/**
 * Moves one cached item during a drag and tells the adapter about the move.
 */
public final class ListReorderLambda extends SuspendLambda implements Combiner {
    public final BindingHolder holder;

    public ListReorderLambda(final BindingHolder holder) {
        this.holder = holder;
        super(2);
    }

    @Override
    public final Object combine(Object object, Object object2) {
        final RecyclerView.ViewHolder from = (DelegateScopeCast.Scope)object;
        final RecyclerView.ViewHolder to = (DelegateScopeCast.Scope)object2;
        Intrinsics.checkNotNullParameter(from, "$this$$receiver");
        Intrinsics.checkNotNullParameter(to, "it");
        final BindingHolder holder = this.holder;
        final AsyncListDifferDelegationAdapter binder = (AsyncListDifferDelegationAdapter)holder.binding;
        final int c = from.getPosition();
        final int c2 = to.getPosition();
        Intrinsics.checkNotNullParameter(binder, "<this>");
        final List<?> value = (List<?>)binder.items;
        ArrayList reorder;
        if (value != null) {
            final TypedValue typedValue = ViewUtils.typedValue;
            // Works on a copy, so the previous list instance is not changed in place.
            reorder = ListUtils.toMutableList((Collection)value);
            // Remove, then insert at the target: moving 0 to 2 in [a,b,c] gives [b,c,a].
            final Object remove = reorder.remove(c);
            reorder.add(c2, remove);
        }
        else {
            reorder = null;
        }
        // A null list stays null, but the adapter is still told about the move.
        binder.items = reorder;
        binder.a.c(c, c2);
        return Unit.INSTANCE;
    }

    private interface DelegateScopeCast {
        interface Scope {
        }
    }
}
