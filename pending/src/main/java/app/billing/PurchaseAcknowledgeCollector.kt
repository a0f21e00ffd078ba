package app.billing

import android.text.TextUtils
import app.holder.MultiStateHolder
import app.coroutines.isPurchaseValid
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.measurement.p4_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector
import m.j_2
import t2.b_2
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import t2.q_2
import t2.t_2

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
                    !purchase.c.optBoolean("acknowledged", true) &&
                    isPurchaseValid(purchase, repository.productId)
                ) {
                    // Prefers "token" and falls back to "purchaseToken"; with neither present,
                    // optString yields an empty string, not null, so the empty-token branch below
                    // handles it.
                    val purchaseTokenp: String =
                        purchase.c.optString("token", purchase.c.optString("purchaseToken"))
                            ?: throw IllegalArgumentException("Purchase token must be set")
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams(1)
                    acknowledgePurchaseParams.token = purchaseTokenp
                    // Completed by the listener on the holder built just below; awaiting it makes
                    // acknowledgements run one at a time, in purchase order.
                    val deferred = CompletableDeferred<Any?>()
                    val billingClientp: b_2 = repository.billingClient
                    val huaweiBillingClientp: MultiStateHolder =
                        MultiStateHolder(
                            12,
                            deferred
                        )
                    // Each early-exit branch logs a code and hands a result to the holder's
                    // listener so the deferred still completes and the await below does not hang.
                    if (!billingClientp.a()) {
                        val logger: p4_2 = billingClientp.f
                        val multiInstallBillingClientp: BillingResult =
                            t_2.j
                        logger.U(
                            com.bumptech.glide.c_2.b0(
                                2,
                                3,
                                multiInstallBillingClientp
                            )
                        )
                        huaweiBillingClientp.addListener(multiInstallBillingClientp)
                    } else if (TextUtils.isEmpty(acknowledgePurchaseParams.token)
                    ) {
                        com.google.android.gms.internal.play_billing.p_2.e(
                            "BillingClient",
                            "Please provide a valid purchase token."
                        )
                        val logger: p4_2 = billingClientp.f
                        val purchaseToken: BillingResult =
                            t_2.g
                        logger.U(
                            com.bumptech.glide.c_2.b0(
                                26,
                                3,
                                purchaseToken
                            )
                        )
                        huaweiBillingClientp.addListener(purchaseToken)
                    } else if (!billingClientp.l
                    ) {
                        val logger: p4_2 = billingClientp.f
                        val merchantId: BillingResult =
                            t_2.b
                        logger.U(
                            com.bumptech.glide.c_2.b0(
                                27,
                                3,
                                merchantId
                            )
                        )
                        huaweiBillingClientp.addListener(merchantId)
                    } else if (billingClientp.f(
                            q_2(billingClientp, acknowledgePurchaseParams, huaweiBillingClientp, 2),
                            30_000L,
                            j_2(billingClientp, huaweiBillingClientp, 11),
                            billingClientp.b()
                        ) == null
                    ) {
                        val errorBillingClientp: BillingResult =
                            billingClientp.d()
                        billingClientp.f.U(
                            com.bumptech.glide.c_2.b0(
                                25,
                                3,
                                errorBillingClientp
                            )
                        )
                        huaweiBillingClientp.addListener(errorBillingClientp)
                    }
                    // Suspends until the acknowledgement outcome arrives, so downstream sees the
                    // purchase list only after all acknowledgements have finished.
                    deferred.await()
                }
            }
        }
        // Emits the original query result, which still holds the acknowledged flags read before
        // acknowledging.
        downstream.emit(purchases)
    }
}
