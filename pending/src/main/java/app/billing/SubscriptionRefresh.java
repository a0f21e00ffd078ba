package app.billing;

import com.google.android.gms.internal.ads.tr0;

import app.coroutines3.Continuation;
import app.lang.Unit;
import functions.Combiner;

/**
 * Coroutine block that, when run, sets the repository's connection state to false.
 */
public final class SubscriptionRefresh extends app.continuations.BaseContinuationImpl implements Combiner {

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
        tr0.S(result);
        this.viewModel.connectionState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
