/*
 * Billing service for the premium subscription. It forwards purchase, product, status and restore
 * calls to a repository and adds an error-event channel and a premium purchase state of its own.
 * reportError sends errors into an unbounded channel, which getStatus2 exposes as a flow. The
 * state flow is built once in the constructor from this service, the repository and the lifecycle
 * scope, and getHistory derives its flow from that state.
 */
package app.billing;

import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;

import java.util.Set;

public final class PremiumBillingService implements BillingService, BillingSession {

    public final BillingSession repository;
    public final StateFlow stateFlow;
    public final Channel statusFlow;

    public final String premiumSubId;
    public final Set subs;

    public PremiumBillingService(LifecycleCoroutineScope scope, BillingRepository billingRepository, Set set) {

        // Fields are set before premiumOptionState receives this, so the service it sees already
        // has its repository, id and channel.
        this.repository = billingRepository;
        this.premiumSubId = "premium";
        this.subs = set;
        // An unlimited buffer means a send never waits for a collector; SUSPEND would only matter
        // when a buffer is full.
        this.statusFlow = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        this.stateFlow = PremiumStateKt.premiumOptionState(this, billingRepository, scope);
    }

    @Override
    public final Flow getPurchaseFlow() {
        return this.repository.getPurchaseFlow();
    }

    @Override
    public final Flow getStatus2() {
        // receiveAsFlow hands each event to a single collector, so with several collectors each
        // error reaches only one of them.
        return FlowKt.receiveAsFlow(this.statusFlow);
    }

    @Override
    public final void recordPurchase(String subId, String offerToken) {
        Intrinsics.checkNotNullParameter(subId, "subId");
        Intrinsics.checkNotNullParameter(offerToken, "offerToken");
        this.repository.recordPurchase(subId, offerToken);
    }

    @Override
    public final StateFlow getPurchases2() {
        return this.stateFlow;
    }

    @Override
    public final String getPremiumSubId() {
        return this.premiumSubId;
    }

    @Override
    public final void reportError(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        PremiumStateKt.sendEvent(this.statusFlow, reason);
    }

    @Override
    public final StateFlow getStatus() {
        return this.repository.getStatus();
    }

    @Override
    public final Flow getProducts() {
        return this.repository.getProducts();
    }

    @Override
    public final Flow getHistory() {
        return PremiumStateKt.premiumActive(this.stateFlow);
    }

    @Override
    public final void cancelPurchase(String inappId) {
        Intrinsics.checkNotNullParameter(inappId, "inappId");
        this.repository.cancelPurchase(inappId);
    }

    @Override
    public final void unsubscribePremium() {
        // Goes through the repository's restorePurchase with the fixed "premium" id.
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
