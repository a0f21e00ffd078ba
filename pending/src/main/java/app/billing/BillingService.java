package app.billing;

import kotlinx.coroutines.flow.Flow;
import app.coroutines2.ValueFlow;

/**
 * Billing session extended with status, purchases, history and premium handling.
 */
public interface BillingService extends BillingSession {

    Flow getStatus2();

    ValueFlow getPurchases2();

    String getPremiumSubId();

    void reportError(String error);

    Flow getHistory();

    void unsubscribePremium();
}
