package app.billing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.Combiner;

/**
 * Coroutine block that, when run, sets the repository's connection state to false.
 */
public final class SubscriptionRefresh extends SuspendLambda implements Combiner {

    public final BillingRepository viewModel;

    public SubscriptionRefresh(BillingRepository subscriptionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((SubscriptionRefresh) create((androidx.lifecycle.p_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubscriptionRefresh(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.connectionState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
