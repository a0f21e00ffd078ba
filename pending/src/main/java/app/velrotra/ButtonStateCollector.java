package app.velrotra;

import android.widget.Button;

import com.google.android.gms.internal.ads.tr0;
import com.google.android.gms.internal.ads.vr0;

import app.coroutines3.Continuation;
import dialogs.AppAlertDialog;
import flows.ReadOnlyStateStream;
import functions.Transformer;
import app.filter.CoroutineSingletons;
import lang.Unit;
import reflect.KProperty;
import app.collections.SuspendLambda;

/**
 * Once the dialog is shown, this ties the positive button's enabled state to canSave while the
 * dialog is at least STARTED.
 */
public final class ButtonStateCollector extends SuspendLambda implements Transformer {
    public final DictRecordDialog fragment;
    public final AppAlertDialog owner;

    public ButtonStateCollector(AppAlertDialog owner, DictRecordDialog fragment, Continuation continuation) {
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
        tr0.S(obj);
        AppAlertDialog dialog = this.owner;
        Button button = dialog.alert.positiveButton;
        KProperty[] kPropertyArr = DictRecordDialog.delegatedProperties;
        ReadOnlyStateStream canSave = this.fragment.getViewModel().canSave;
        androidx.lifecycle.b0_2 lifecycle = dialog.getLifecycle();
        androidx.lifecycle.q_2 started = androidx.lifecycle.q_2.STARTED;
        vr0.v(com.bumptech.glide.c_2.D(lifecycle), null, 0, new SaveButtonStateObserver(canSave, lifecycle, started, null, button), 3);
        return Unit.INSTANCE;
    }
}
