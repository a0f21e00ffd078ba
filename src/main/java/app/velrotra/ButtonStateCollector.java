/*
 * Links a dialog's positive button to the canSave StateFlow in the view model of the
 * DictRecordDialog. Running the body fetches the button, then launches a SaveButtonStateObserver
 * in the dialog lifecycle's coroutine scope. The observer receives canSave, the lifecycle, the
 * STARTED state and the button.
 */
package app.velrotra;

import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleKt;

import functions.Transformer;

public final class ButtonStateCollector extends SuspendLambda {
    public final DictRecordDialog fragment;
    public final AlertDialog owner;

    public ButtonStateCollector(AlertDialog owner, DictRecordDialog fragment, Continuation continuation) {
        super(1, continuation);
        this.owner = owner;
        this.fragment = fragment;
    }

    public final Object transform(Object obj) {
        Continuation continuation = (Continuation) obj;
        // Builds a fresh instance bound to the same dialog and fragment with the given
        // continuation, then runs it at once.
        ButtonStateCollector collector = new ButtonStateCollector(this.owner, this.fragment, continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AlertDialog dialog = this.owner;
        // AlertDialog.getButton can return null until the dialog has been created or shown, so
        // this body has to run after that point.
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        StateFlow canSave = this.fragment.getViewModel().canSave;
        Lifecycle lifecycle = dialog.getLifecycle();
        Lifecycle.State started = Lifecycle.State.STARTED;
        // The job belongs to the dialog lifecycle's coroutine scope, so it is cancelled when that
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SaveButtonStateObserver(canSave, lifecycle, started, button));
        return Unit.INSTANCE;
    }
}
