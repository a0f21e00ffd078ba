package app.cache;

import app.coroutines3.Continuation;
import app.filter.CoroutineSingletons;
import async.CoroutineScope;
import com.google.android.gms.internal.ads.iq1;
import com.google.android.gms.internal.ads.tr0;
import core.Unit;
import app.collections.SuspendLambda;
import functions.Combiner;
import recycler.DiffUtilCallback;

import java.util.List;

/**
 * Computes the diff between the owner's current items and the new list.
 */
public final class ListDiffLambda extends SuspendLambda implements Combiner {

    public final ItemCache owner;

    public final List items;

    public ListDiffLambda(ItemCache owner, List items, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        // Builds a fresh instance per call and starts it with Unit, so one lambda object can be
        // launched more than once.
        ListDiffLambda lambda = (ListDiffLambda) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return lambda.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListDiffLambda(this.owner, this.items, completion);
    }

    /**
     * Compares the owner's items as they stand when this runs against the captured list; a later
     * change to owner.items shows up in the diff.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        tr0.S(result);
        DiffCallbacks config = this.owner.config;
        iq1.k(config, "itemCallback");
        // The owner's list may be null; DiffCallback then reports a size of zero for it.
        DiffCallback callback = new DiffCallback((List) this.owner.items, this.items, config);
        return DiffUtilCallback.calculateDiff(callback);
    }

}
