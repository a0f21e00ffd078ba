/*
 * Suspendable block that runs DiffUtil over the owner's current items and a new list, returning
 * the DiffResult. invoke builds a fresh copy through create with the same owner and items and runs
 * it immediately. invokeSuspend has no suspension point, so its return value is the DiffResult
 * itself. owner.config and owner.getItems() are read when the block runs, not when it is built.
 */
package app.cache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Computes the diff between the owner's current items and the new list.
 */
public final class ListDiffLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ItemCache owner;

    public final List items;

    public ListDiffLambda(ItemCache owner, List items, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ListDiffLambda lambda = (ListDiffLambda) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return lambda.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListDiffLambda(this.owner, this.items, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure, before any diffing starts.
        ResultKt.throwOnFailure(result);
        DiffCallbacks config = this.owner.config;
        Intrinsics.checkNotNullParameter(config, "itemCallback");
        // The owner's current items are the old list and this.items the new one. Either may be
        // null and then counts as empty.
        DiffCallback callback = new DiffCallback((List) this.owner.getItems(), this.items, config);
        // Runs the whole comparison synchronously on the calling thread, so the caller's
        // dispatcher decides where this cost falls.
        return DiffUtil.calculateDiff(callback);
    }

}
