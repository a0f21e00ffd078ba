/*
 * Suspend lambda run on lifecycle events that marks the repository as not connected by setting
 * connectionState to false. invoke casts the event but does not keep it, so every event has the
 * same effect.
 */
package app.billing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SubscriptionRefresh extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BillingRepository viewModel;

    public SubscriptionRefresh(BillingRepository subscriptionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionRefresh) create((androidx.lifecycle.Lifecycle.Event) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps each run's continuation separate; the event argument is
        // dropped.
        return new SubscriptionRefresh(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.connectionState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
