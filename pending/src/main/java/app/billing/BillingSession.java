package app.billing;

import app.flow.PurchaseFlow;
import app.coroutines2.ValueFlow;

/**
 * Billing operations and observable state streams for products, purchases and connection status.
 */
public interface BillingSession {
    void cancelPurchase(String productId);

    ValueFlow getProducts();

    PurchaseFlow getPurchaseFlow();

    ValueFlow getPurchases();

    ValueFlow getStatus();

    void recordPurchase(String productId, String token);

    void restorePurchase(String productId);
}
