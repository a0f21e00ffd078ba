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
import com.google.android.gms.internal.ads.vr0;

import functions.Transformer;

/**
 * Once the dialog is shown, this ties the positive button's enabled state to canSave while the
 * dialog is at least STARTED.
 */
public final class ButtonStateCollector extends SuspendLambda implements Transformer {
    public final DictRecordDialog fragment;
    public final AlertDialog owner;

    public ButtonStateCollector(AlertDialog owner, DictRecordDialog fragment, Continuation continuation) {
        super(1, continuation);
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public final Object transform(Object obj) {
        Continuation continuation = (Continuation) obj;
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
        Button button = dialog.alert.positiveButton;
        KProperty[] kPropertyArr = DictRecordDialog.delegatedProperties;
        StateFlow canSave = this.fragment.getViewModel().canSave;
        LifecycleRegistry lifecycle = dialog.getLifecycle();
        Lifecycle.State started = Lifecycle.State.STARTED;
        vr0.v(com.bumptech.glide.c_2.D(lifecycle), null, 0, new SaveButtonStateObserver(canSave, lifecycle, started, null, button), 3);
        return Unit.INSTANCE;
    }
}
