package app.dialogs;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.adapter.DiffListAdapter;
import app.coroutines.BaseContinuationImpl;
import app.listing.ListState;
import app.util.SessionTracker;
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
        ResultKt.throwOnFailure(obj);
        List<RecVarItem> list = (List) this.items;
        DiffListAdapter adapter = this.holder;
        adapter.getClass();
        Intrinsics.checkNotNullParameter(list, "items");
        // The old list must be read before state.items is replaced, or the diff would compare the
        // new list with itself.
        List oldItems = (List) ((ListState) adapter.state).items;
        DiffCallbacks diffCallbacks = (DiffCallbacks) adapter.itemCallback;
        Intrinsics.checkNotNullParameter(diffCallbacks, "itemCallback");
        // Item identity and content checks come from the adapter's DiffCallbacks. Passing
        // mismatched callbacks makes rows flicker or go stale.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(oldItems, list, diffCallbacks));
        ListState listState = (ListState) adapter.state;
        listState.items = list;
        // Updates are dispatched only after state.items already holds the new list, so listeners
        // read the current data.
        diffResult.dispatchUpdatesTo(new SessionTracker(listState));
        return Unit.INSTANCE;
    }
}
