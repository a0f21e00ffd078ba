/*
 * Defines the billing operations offered to callers: flows of products, purchase events and owned
 * purchases, a StateFlow for status, and calls that cancel, record or restore a purchase by
 * product id.
 */
package app.billing;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public interface BillingSession {
    void cancelPurchase(String productId);

    Flow<?> getProducts();

    Flow<?> getPurchaseFlow();

    Flow<?> getPurchases();

    StateFlow<?> getStatus();

    void recordPurchase(String productId, String token);

    void restorePurchase(String productId);
}
