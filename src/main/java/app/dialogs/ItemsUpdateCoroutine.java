/*
 * A suspend lambda that pushes each new list of RecVarItem into an ItemCache adapter. It diffs the
 * adapter's current items against the new list using the adapter's DiffCallbacks config, swaps in
 * the new list, then dispatches the changes. As a result, the adapter is told only about the
 * positions that changed. The body never suspends, so one invoke does the whole update.
 */
package app.dialogs;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.cache.DiffCallback;
import app.cache.ItemCache;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.cache.DiffCallbacks;
import kotlin.jvm.functions.Function2;

public final class ItemsUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemCache holder;

    public Object items;

    public ItemsUpdateCoroutine(Continuation continuation, ItemCache adapter) {
        super(2, continuation);
        this.holder = adapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemsUpdateCoroutine itemsUpdateCoroutine = (ItemsUpdateCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        itemsUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ItemsUpdateCoroutine itemsUpdateCoroutine = new ItemsUpdateCoroutine(continuation, this.holder);
        itemsUpdateCoroutine.items = obj;
        return itemsUpdateCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List<RecVarItem> list = (List) this.items;
        ItemCache adapter = this.holder;
        // getClass() is called only to force a null check on the adapter.
        adapter.getClass();
        Intrinsics.checkNotNullParameter(list, "items");
        List oldItems = adapter.getItems();
        DiffCallbacks diffCallbacks = adapter.config;
        Intrinsics.checkNotNullParameter(diffCallbacks, "itemCallback");
        // The diff runs on the calling thread before anything is changed, so oldItems must still
        // be the list the adapter is showing.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(oldItems, list, diffCallbacks));
        // The items must be replaced before dispatching, so the adapter already reports the new
        // contents when told of the changes. Reversing these two steps would bind stale data.
        adapter.setItems(list);
        diffResult.dispatchUpdatesTo(adapter);
        return Unit.INSTANCE;
    }
}
