package app.velrotra;

import com.google.android.gms.internal.ads.iq1;

import binding.BindingHolder;
import collect.CollectKt;
import delegates.DelegationAdapter;
import functions.Combiner;
import jvm.Lambda;
import jvm.ObjectRef;
import lang.Unit;
import recycler.RecyclerHolder;

/**
 * Called after a drag: moves the adapter item from the dragged holder's position to the target
 * holder's position.
 */
public final class PairBinder extends Lambda implements Combiner {
    public final ObjectRef holder;

    public PairBinder(ObjectRef holder) {
        super(2);
        this.holder = holder;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        RecyclerHolder dragged = (BindingHolder) obj;
        RecyclerHolder it = (BindingHolder) obj2;
        iq1.k(dragged, "$this$null");
        iq1.k(it, "it");
        CollectKt.move((DelegationAdapter) holder.element, dragged.getPosition(), it.getPosition());
        return Unit.INSTANCE;
    }
}
