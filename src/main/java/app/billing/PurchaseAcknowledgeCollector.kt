package app.billing

import app.coroutines.isPurchaseValid
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase
import kotlinx.coroutines.flow.FlowCollector

class PurchaseAcknowledgeCollector(
    private val downstream: FlowCollector<Result<List<Purchase>>?>,
    private val repository: BillingRepository
) : FlowCollector<Boolean> {
    /**
     * A true value first emits null downstream, then purchases are queried and every outcome,
     * failure included, is emitted after that.
     */
    public override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(null)
        }
        val purchases: Result<List<Purchase>> = repository.queryAllPurchases()
        if (purchases.isSuccess) {
            for (purchase: Purchase in purchases.getOrThrow()) {
                // Acknowledge every matching purchase that is not acknowledged yet
                if (!repository.isSubscriptionEnabled &&
                    !purchase.isAcknowledged &&
                    isPurchaseValid(purchase, repository.productId)
                ) {
                    val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    // Awaiting the result makes acknowledgements run one at a time, in purchase
                    // order; a failed acknowledgement is not retried here.
                    repository.billingClient.acknowledgePurchase(params)
                }
            }
        }
        // Emits the original query result, which still holds the acknowledged flags read before
        // acknowledging.
        downstream.emit(purchases)
    }
}
