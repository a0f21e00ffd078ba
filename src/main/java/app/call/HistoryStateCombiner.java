/*
 * Combine function that pairs the latest history list with the latest enabled flag into a
 * HistoryState. Each invoke builds a new instance that holds both arguments and runs its body at
 * once. No state is shared between emissions, and the function never suspends.
 */
package app.call;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class HistoryStateCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List historyItems;
    public boolean enabled;

    public HistoryStateCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object enabledValue, Object continuation) {
        List list = (List) obj;
        boolean booleanValue = (Boolean) enabledValue;
        HistoryStateCombiner combiner = new HistoryStateCombiner(3, (Continuation) continuation);
        // The new instance is created with arity 3, matching the list, the flag and the
        // continuation.
        combiner.historyItems = list;
        combiner.enabled = booleanValue;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return new HistoryState(this.historyItems, this.enabled);
    }
}
