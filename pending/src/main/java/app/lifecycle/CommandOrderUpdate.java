package app.lifecycle;

import com.google.android.gms.internal.ads.iq1;
import com.google.android.gms.internal.ads.tr0;

import adapters.BindingHolder;

import app.cache.ItemCache;

import app.coroutines3.Continuation;

import coroutines.BaseContinuationImpl;

import functions.Combiner;

import app.filter.CoroutineSingletons;

import java.util.List;

import runtime.Unit;

/**
 * Suspend step that pushes each emitted command list into the holder's item cache.
 */
public final class CommandOrderUpdate extends BaseContinuationImpl implements Combiner {
    public final BindingHolder holder;
    public Object commands;

    public CommandOrderUpdate(Continuation e, BindingHolder s) {
        super(2, e);
        this.holder = s;
    }

    @Override
    public final Object combine(Object object, Object object2) {
        // Runs a fresh copy per call so the commands field of this instance is never overwritten.
        final CommandOrderUpdate s = (CommandOrderUpdate)this.create(object, (Continuation)object2);
        final Unit unit = Unit.INSTANCE;
        // The step never suspends, so the result is ignored and Unit is returned.
        s.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation e) {
        final CommandOrderUpdate continuation = new CommandOrderUpdate(e, this.holder);
        continuation.commands = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure result before touching the list.
        tr0.S(object);
        final List<?> list = (List<?>)this.commands;
        final BindingHolder s = this.holder;
        s.getClass();
        iq1.k(list, "commands");
        final ItemCache cache = (ItemCache)s.binding;
        ItemCache.publishItems(cache, list);
        return Unit.INSTANCE;
    }
}
