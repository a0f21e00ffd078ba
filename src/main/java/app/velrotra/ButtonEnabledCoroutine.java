/*
 * Coroutine body that takes one emitted Boolean and applies it to a button's enabled state. create
 * makes a fresh copy bound to the same button and stores the emitted value in enabled. invoke runs
 * that copy once, and invokeSuspend calls setEnabled without ever suspending.
 */
package app.velrotra;

import android.widget.Button;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ButtonEnabledCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the emitted value. It must be a Boolean by the time invokeSuspend runs,
     * or the cast there fails.
     */
    public Object enabled;
    public final Button button;

    public ButtonEnabledCoroutine(Continuation continuation, Button button) {
        super(2, continuation);
        this.button = button;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ButtonEnabledCoroutine coroutine = (ButtonEnabledCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly and returns Unit, because the body has no suspension point.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ButtonEnabledCoroutine coroutine = new ButtonEnabledCoroutine(continuation, button);
        coroutine.enabled = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.button.setEnabled(((Boolean) this.enabled).booleanValue());
        return Unit.INSTANCE;
    }
}
