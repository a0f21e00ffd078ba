package app.dialogs;

import com.google.android.gms.internal.ads.iq1;
import com.google.android.gms.internal.ads.tr0;

import java.util.List;

import app.adapter.DiffListAdapter;
import app.coroutines3.Continuation;
import app.coroutines.BaseContinuationImpl;
import app.diff.DiffCalculator;
import app.diff.DiffResult;
import app.filter.CoroutineSingletons;
import app.listing.ListState;
import app.util.SessionTracker;
import app.util.Unit;
import app.cache.ListDiffCallback;
import app.cache.DiffCallbacks;
import functions.Combiner;

/**
 * Applies a new item list to the adapter with a computed diff, so that only the changed rows are
 * redrawn.
 */
public final class ItemsUpdateCoroutine extends BaseContinuationImpl implements Combiner {
    public final DiffListAdapter holder;

    public Object items;

    public ItemsUpdateCoroutine(Continuation continuation, DiffListAdapter adapter) {
        super(2, continuation);
        this.holder = adapter;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        ItemsUpdateCoroutine itemsUpdateCoroutine = (ItemsUpdateCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        itemsUpdateCoroutine.resume(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ItemsUpdateCoroutine itemsUpdateCoroutine = new ItemsUpdateCoroutine(continuation, this.holder);
        itemsUpdateCoroutine.items = obj;
        return itemsUpdateCoroutine;
    }

    @Override
    public final Object resume(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        tr0.S(obj);
        List<RecVarItem> list = (List) this.items;
        DiffListAdapter adapter = this.holder;
        adapter.getClass();
        iq1.k(list, "items");
        // The old list must be read before state.items is replaced, or the diff would compare the
        // new list with itself.
        List oldItems = (List) ((ListState) adapter.state).items;
        DiffCallbacks diffCallbacks = (DiffCallbacks) adapter.itemCallback;
        iq1.k(diffCallbacks, "itemCallback");
        // Item identity and content checks come from the adapter's DiffCallbacks. Passing
        // mismatched callbacks makes rows flicker or go stale.
        DiffResult diffResult = DiffCalculator.calculateDiff(new ListDiffCallback(oldItems, list, diffCallbacks));
        ListState listState = (ListState) adapter.state;
        listState.items = list;
        // Updates are dispatched only after state.items already holds the new list, so listeners
        // read the current data.
        diffResult.dispatchUpdatesTo(new SessionTracker(listState));
        return Unit.INSTANCE;
    }
}
