/*
 * Billing API for premium features: status events, purchase state, the premium subscription id,
 * error reporting, history and unsubscribing.
 */
package app.billing;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public interface BillingService extends BillingSession {

    Flow getStatus2();

    StateFlow getPurchases2();

    String getPremiumSubId();

    void reportError(String error);

    Flow getHistory();

    void unsubscribePremium();
}
