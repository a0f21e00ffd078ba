package voice.commands;

import com.google.android.gms.internal.ads.tr0;

import app.continuations.BaseContinuationImpl;

import functions.Transformer;

import app.coroutines3.Continuation;
import app.filter.CoroutineSingletons;

import app.core.Unit;

/**
 * Suspend block that releases the owning processor.
 */
public final class ShutdownCoroutine extends BaseContinuationImpl implements Transformer {

    public final CommandProcessor owner;

    public ShutdownCoroutine(CommandProcessor commandProcessor, Continuation continuation) {
        super(1, continuation);
        this.owner = commandProcessor;
    }

    @Override
    public final Object transform(Object obj) {
        // Each call builds a fresh instance bound to the given continuation and runs it at once.
        // The result is always Unit because the body never suspends.
        ShutdownCoroutine coroutine = new ShutdownCoroutine(this.owner, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        tr0.S(obj);
        this.owner.release();
        return Unit.INSTANCE;
    }
}
