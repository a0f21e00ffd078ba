/*
 * Coroutine body, built as a two-argument suspend lambda, that calls UiHelpers.hideKeyboard on the
 * captured view unless the value it was started with is an EditText. create makes a fresh instance
 * holding the same view and stores the incoming value in L$0. invokeSuspend checks that value once
 * and finishes without suspending.
 */
package app.overlay;

import android.view.View;
import android.widget.EditText;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ShowKeyboardTask
extends SuspendLambda
implements Function2<Object, Object, Object> {
    /**
     * Start value set by create; null or any non-EditText leads to the hideKeyboard call.
     */
    public Object L$0;
    public final View view;

    public ShowKeyboardTask(View view, Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ShowKeyboardTask) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ShowKeyboardTask showKeyboardTask = new ShowKeyboardTask(this.view, continuation);
        showKeyboardTask.L$0 = value;
        return showKeyboardTask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        if (!(this.L$0 instanceof EditText)) {
            com.bumptech.glide.UiHelpers.hideKeyboard(this.view);
        }
        return Unit.INSTANCE;
    }
}
