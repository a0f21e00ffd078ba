package app.billing;

import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.Set;

import app.coroutines2.BranchedFlow;
import app.coroutines2.SharingStarted;
import app.coroutines2.ValueFlow;
import app.overlay.ChainedFlow;
import app.overlay.InsetsHolder;

/**
 * Wraps the billing repository; it keeps its own status flow and an eagerly shared purchases
 * state.
 */
public final class PremiumBillingService implements BillingService, BillingSession {

    public final BillingSession repository;
    public final StateFlow stateFlow;
    public final InsetsHolder statusFlow;

    public final String premiumSubId;
    public final Set subs;

    public PremiumBillingService(LifecycleCoroutineScope scope, BillingRepository billingRepository, Set set) {

        this.repository = billingRepository;
        this.premiumSubId = "premium";
        this.subs = set;
        this.statusFlow = com.bumptech.glide.d_2.a(0, false, 31);
        // Starts Eagerly in scope, so purchase state is collected from construction on and starts
        // as null.
        this.stateFlow = app.jobs.CollectKt.stateIn(new ChainedFlow(billingRepository.purchaseState, 3, this), scope, SharingStarted.Eagerly, null);
    }

    @Override
    public final Flow getPurchaseFlow() {
        return this.repository.getPurchaseFlow();
    }

    @Override
    public final Flow getStatus2() {
        return this.statusFlow;
    }

    @Override
    public final void recordPurchase(String subId, String offerToken) {
        Intrinsics.checkNotNullParameter(subId, "subId");
        Intrinsics.checkNotNullParameter(offerToken, "offerToken");
        this.repository.recordPurchase(subId, offerToken);
    }

    @Override
    public final ValueFlow getPurchases2() {
        return this.stateFlow;
    }

    @Override
    public final String getPremiumSubId() {
        return this.premiumSubId;
    }

    @Override
    public final void reportError(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        com.bumptech.glide.d_2.A(this.statusFlow, reason);
    }

    @Override
    public final ValueFlow getStatus() {
        return this.repository.getStatus();
    }

    @Override
    public final Flow getProducts() {
        return this.repository.getProducts();
    }

    @Override
    public final Flow getHistory() {
        // Builds a new flow on each call, all on top of the same stateFlow.
        return new BranchedFlow(app.jobs.CollectKt.toBranchedFlow(this.stateFlow), 9);
    }

    @Override
    public final void cancelPurchase(String inappId) {
        Intrinsics.checkNotNullParameter(inappId, "inappId");
        this.repository.cancelPurchase(inappId);
    }

    /**
     * Calls restorePurchase with the premium id; no separate unsubscribe call is made.
     */
    @Override
    public final void unsubscribePremium() {
        this.repository.restorePurchase(this.premiumSubId);
    }

    @Override
    public final void restorePurchase(String subId) {
        Intrinsics.checkNotNullParameter(subId, "subId");
        this.repository.restorePurchase(subId);
    }

    @Override
    public final Flow getPurchases() {
        return this.repository.getPurchases();
    }
}
