package app.settings2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.lists.ListReceiver;
import functions.Combiner;

import java.util.List;

/**
 * Passes each emitted settings list to the receiver. Each emission gets a new instance through
 * create, so items is never shared between calls.
 */
public final class ListCollector extends SuspendLambda implements Combiner
{
    public final ListReceiver collector;
    
    public ListCollector(final Continuation c, final ListReceiver collector)
    {
        super(2, c); this.collector = collector;
    }
    
    public Object items;
    
    @Override
    public final Object combine(final Object param0, final Object param1)
    {
        final ListCollector next = (ListCollector)create(param0, (Continuation)param1);
        final Unit unit = Unit.INSTANCE;
        // Runs straight through; invokeSuspend never suspends, so Unit is returned at once.
        next.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Continuation create(final Object items, final Continuation c)
    {
        final ListCollector next = new ListCollector(c, collector);
        next.items = items;
        return next;
    }
    
    @Override
    public final Object invokeSuspend(final Object param0)
    {
        final Object o = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(param0);
        final List list = (List)items;
        collector.receive(list);
        return Unit.INSTANCE;
    }
}
