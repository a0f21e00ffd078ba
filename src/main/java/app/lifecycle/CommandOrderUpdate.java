/*
 * Suspend lambda that publishes each emitted command list into the list adapter's ItemCache, which
 * is held as the BindingHolder's binding. create copies the lambda with the new list stored in
 * commands, and invokeSuspend publishes that list and returns without suspending.
 */
package app.lifecycle;

import app.cache.ItemCache;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import adapters.BindingHolder;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class CommandOrderUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BindingHolder holder;
    /**
     * Set by create just before invokeSuspend runs; each copy holds the list for one emission.
     */
    public Object commands;

    public CommandOrderUpdate(Continuation e, BindingHolder s) {
        super(2, e);
        this.holder = s;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        final CommandOrderUpdate s = (CommandOrderUpdate)this.create(object, (Continuation)object2);
        final Unit unit = Unit.INSTANCE;
        // The body runs right away on the fresh copy, and Unit is returned regardless of what
        // invokeSuspend yields.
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
        // A failed result passed in is rethrown here, so nothing is published for it.
        ResultKt.throwOnFailure(object);
        final List<?> list = (List<?>)this.commands;
        final BindingHolder s = this.holder;
        s.getClass();
        Intrinsics.checkNotNullParameter(list, "commands");
        final ItemCache cache = (ItemCache)s.binding;
        ItemCache.publishItems(cache, list);
        return Unit.INSTANCE;
    }
}
