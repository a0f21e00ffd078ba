package app.update;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.m1_2;

import com.google.android.play.core.ktx.AppUpdateResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import com.google.android.gms.internal.measurement.r7_2;

import functions.Combiner;
import functions.Producer;
import handlers.AskState;
import handlers.CheckState;
import handlers.DoneState;
import handlers.IdleState;
import typeadapter.DeferredAction;

/**
 * Handles one emitted UpdateState; create makes a fresh instance per state, so state is never
 * shared between runs.
 */
public final class UpdateStateCollector extends SuspendLambda implements Combiner {
    public Object state;

    public UpdateStateCollector(UpdateHelper updateHelper, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.helper = updateHelper;
        this.owner = coroutineScope;
    }

    public final UpdateHelper helper;
    public final CoroutineScope owner;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateStateCollector updateStateCollector = new UpdateStateCollector(this.helper, this.owner, continuation);
        // The state must be stored before invokeSuspend, which reads it.
        updateStateCollector.state = obj;
        return updateStateCollector;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        UpdateStateCollector updateStateCollector = (UpdateStateCollector) create((AppUpdateResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs to completion at once; the result is ignored and Unit is always returned.
        updateStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AppUpdateResult updateState = (AppUpdateResult) this.state;
        // One callback per state, shared by every branch that finishes the update flow.
        Producer callback = new b1_2(17, this.owner);
        KProperty[] kPropertyArr = UpdateHelper.PROPERTY_DELEGATES;
        // A check is queued on checkChannel rather than run here.
        if (updateState instanceof CheckState) {
            DeferredAction checkAction = new DeferredAction(helper, updateState, callback, 7);
            com.bumptech.glide.d_2.A(this.helper.checkChannel, checkAction);
        } else if (updateState instanceof AskState) {
            long currentTimeMillis = System.currentTimeMillis();
            KProperty kProperty = UpdateHelper.PROPERTY_DELEGATES[0];
            // Only ask again once the stored next-ask time has passed
            if (currentTimeMillis > ((Number) this.helper.nextAskTimePref.getValue(this.helper, kProperty)).longValue()) {
                m1_2 settingsLambda = new m1_2(updateState, this.helper, callback, 18);
                com.bumptech.glide.d_2.A(this.helper.askChannel, settingsLambda);
            } else {
                // Before the next-ask time, asking is skipped and the flow finishes right away.
                callback.produce();
            }
        } else if (!(updateState instanceof IdleState)) {
            if (Intrinsics.areEqual(updateState, DoneState.INSTANCE)) {
                callback.produce();
            } else {
                throw new r7_2(0, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
