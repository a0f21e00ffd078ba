package app.velrotra;

import androidx.recyclerview.widget.RecyclerView;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import binding.BindingHolder;
import collect.CollectKt;
import functions.Combiner;

/**
 * Called after a drag: moves the adapter item from the dragged holder's position to the target
 * holder's position.
 */
public final class PairBinder extends Lambda implements Combiner {
    public final Ref.ObjectRef holder;

    public PairBinder(Ref.ObjectRef holder) {
        super(2);
        this.holder = holder;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        RecyclerView.ViewHolder dragged = (BindingHolder) obj;
        RecyclerView.ViewHolder it = (BindingHolder) obj2;
        Intrinsics.checkNotNullParameter(dragged, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        CollectKt.move((ListDelegationAdapter) holder.element, dragged.getPosition(), it.getPosition());
        return Unit.INSTANCE;
    }
}
