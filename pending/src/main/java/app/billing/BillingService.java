package app.billing;

import app.coroutines2.DataRepository;
import app.coroutines2.ValueFlow;
import app.overlay.Flow;

/**
 * Billing session extended with status, purchases, history and premium handling.
 */
public interface BillingService extends BillingSession {

    Flow getStatus2();

    ValueFlow getPurchases2();

    String getPremiumSubId();

    void reportError(String error);

    DataRepository getHistory();

    void unsubscribePremium();
}
