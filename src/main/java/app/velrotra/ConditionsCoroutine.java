/*
 * Coroutine body that rebuilds a DictViewHolder's conditions list from a set of selected
 * conditions. create stores the emitted Set in result, and combine runs a fresh copy once.
 * invokeSuspend maps every Condition value, in declaration order, to a ConditionItem and gives the
 * whole list to the holder's adapter. The list therefore always shows each condition, and the set
 * only decides which ones are checked.
 */
package app.velrotra;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import kotlin.collections.ArraysKt;
import java.util.List;
import rules.Condition;

public final class ConditionsCoroutine extends SuspendLambda {
    public Object result;
    public final DictViewHolder holder;

    public ConditionsCoroutine(Continuation continuation, DictViewHolder form) {
        super(2, continuation);
        this.holder = form;
    }

    public final Object combine(Object obj, Object obj2) {
        // Binds a copy to the same holder with obj as the selected set, then runs it without
        // suspending.
        ConditionsCoroutine coroutine = (ConditionsCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConditionsCoroutine coroutine = new ConditionsCoroutine(continuation, holder);
        coroutine.result = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Set conditions = (Set) result;
        DictViewHolder form = holder;
        form.getClass();
        // A null set throws here, before the adapter is touched.
        Intrinsics.checkNotNullParameter(conditions, "conditions");
        ListDelegationAdapter adapter = form.conditionsAdapter;
        List all = ArraysKt.asList(Condition.values());
        // The initial capacity is the number of Condition values. 10 is only the fallback for
        // iterables that are not collections.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(all, 10));
        Iterator it = all.iterator();
        while (it.hasNext()) {
            Condition cond = (Condition) it.next();
            // Example: with values A, B, C and the set {B}, the items become (A, false), (B,
            // true), (C, false).
            arrayList.add(new ConditionItem(cond, conditions.contains(cond)));
        }
        adapter.setItems(arrayList);
        return Unit.INSTANCE;
    }
}
