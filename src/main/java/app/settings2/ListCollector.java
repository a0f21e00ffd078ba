/*
 * Coroutine body that receives one list and passes it to ItemCache.publishItems together with the
 * stored cache. invoke makes a fresh instance through create, which binds the list to items, and
 * then runs it at once with Unit. The body never suspends, so invoke returns Unit directly.
 */
package app.settings2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.cache.ItemCache;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListCollector extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final ItemCache collector;
    
    public ListCollector(final Continuation c, final ItemCache collector)
    {
        super(2, c); this.collector = collector;
    }
    
    /**
     * Set only by create; the body reads it as a List.
     */
    public Object items;
    
    @Override
    public final Object invoke(final Object param0, final Object param1)
    {
        final ListCollector next = (ListCollector)create(param0, (Continuation)param1);
        final Unit unit = Unit.INSTANCE;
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
        // A failed resume value is rethrown here, before anything is published.
        ResultKt.throwOnFailure(param0);
        final List list = (List)items;
        ItemCache.publishItems(collector, list);
        return Unit.INSTANCE;
    }
}
