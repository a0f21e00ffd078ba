/*
 * Coroutine body that shows or hides the search screen's progress indicator for each emitted
 * boolean. create stores the value, and invoke builds a fresh instance and runs it once without
 * suspending.
 */
package app.adapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.jvm.functions.Function2;

public final class ProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object visible;
    public final SearchScreenBinder presenter;

    public ProgressUpdater(Continuation continuation, SearchScreenBinder searchScreenBinder) {
        // Arity 2 covers the emitted value and the continuation.
        super(2, continuation);
        this.presenter = searchScreenBinder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressUpdater progressUpdater = new ProgressUpdater(continuation, this.presenter);
        progressUpdater.visible = obj;
        return progressUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LinearProgressIndicator linearProgressIndicator;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The emitted value must be a non-null Boolean; anything else fails on the cast or on
        // unboxing.
        boolean booleanValue = ((Boolean) this.visible).booleanValue();
        SearchScreenBinder searchScreenBinder = this.presenter;
        if (booleanValue) {
            // Both branches read the same indicator from the binding; only the call made on it
            // differs.
            linearProgressIndicator = (LinearProgressIndicator) searchScreenBinder.binding.action;
            // show() waits showDelay first; repeated show requests restart the delay.
            linearProgressIndicator.show();
        } else {
            linearProgressIndicator = (LinearProgressIndicator) searchScreenBinder.binding.action;
            // hide() cancels a pending show, or hides once minHideDelay has passed since it was shown.
            linearProgressIndicator.hide();
        }
        Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "with(...)");
        return Unit.INSTANCE;
    }
}
