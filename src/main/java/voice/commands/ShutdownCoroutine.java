/*
 * Suspend lambda that releases a CommandProcessor.
 */
package voice.commands;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

public final class ShutdownCoroutine extends SuspendLambda implements Function1<Object, Object> {

    public final CommandProcessor owner;

    public ShutdownCoroutine(CommandProcessor commandProcessor, Continuation continuation) {
        super(1, continuation);
        this.owner = commandProcessor;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke builds a fresh instance for the given continuation and runs its body at
        // once, always returning Unit.
        ShutdownCoroutine coroutine = new ShutdownCoroutine(this.owner, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before release, so release runs only on success; the body
        // never suspends.
        ResultKt.throwOnFailure(obj);
        this.owner.release();
        return Unit.INSTANCE;
    }
}
