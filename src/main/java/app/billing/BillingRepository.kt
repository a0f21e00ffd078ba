/*
 * Wraps one BillingClient for a lifecycle owner: connecting with bounded retries, querying
 * purchases and product details, and preparing purchase launches. Requests for a purchase refresh
 * go into refreshRequests, and PurchaseFlowContinuation turns them into successive values of
 * purchaseState. Product lookups end in productDetailsChannel or purchaseFailureChannel. Purchase
 * preparation ends in purchaseUpdateChannel or purchaseFailureChannel. The BillingSession getters
 * expose these channels as flows. Connection attempts from every path share one mutex, and all
 * coroutines run in the owner's lifecycleScope, so they are cancelled when the owner is destroyed.
 */
package app.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleEventObserver
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Manages billing operations including connection, purchase state,
 * product retrieval and purchase flows.
 */
class BillingRepository(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    val productId: String,
    val isSubscriptionEnabled: Boolean,
) : BillingSession {

    /**
     * purchaseState is shared Eagerly in this scope, so its collection starts at construction and
     * stops with the lifecycle.
     */
    private val scope = lifecycleOwner.lifecycleScope
    /**
     * Not reentrant, so connectWithRetry must not be called while the lock is already held by the
     * same coroutine.
     */
    private val mutex = Mutex()

    /**
     * Every purchase update reported by the client queues a refresh marked true, whatever its
     * result or purchase list; the initial and lifecycle refreshes are marked false.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener { _, _ -> refreshRequests.trySend(true) }
        .enablePendingPurchases()
        .build()

    // Each element triggers a new query of the active purchases.
    private val refreshRequests = Channel<Boolean>(1, BufferOverflow.DROP_OLDEST)

    // Every element taken from refreshRequests runs a full purchase query (acknowledging new
    // purchases), and the result becomes the next state. The initial state is null until the
    // first query finishes.
    val purchaseState: StateFlow<Result<List<Purchase>>?> =
        flow(PurchaseFlowContinuation(refreshRequests.receiveAsFlow(), this)).stateIn(scope, SharingStarted.Eagerly, null)

    // Cleared by SubscriptionRefresh on lifecycle events.
    @JvmField
    val connectionState = MutableStateFlow(false)

    /**
     * Capacity 1 with DROP_OLDEST means send never suspends; an uncollected element is replaced by
     * the newer one.
     */
    private val productDetailsChannel = Channel<SubscriptionBase>(1, BufferOverflow.DROP_OLDEST)
    private val purchaseFailureChannel = Channel<Unit>(1, BufferOverflow.DROP_OLDEST)
    /**
     * Same channel as getPurchaseFlow, and each element reaches only one receiver, so readers of
     * both compete for it.
     */
    internal val launchState: Channel<Unit> get() = purchaseFailureChannel
    /**
     * Holds an action that still needs an Activity, because launching the billing flow requires
     * one and this class keeps none.
     */
    private val purchaseUpdateChannel = Channel<suspend (Activity) -> Unit>(1, BufferOverflow.DROP_OLDEST)

    init {
        // Queues the first query so purchaseState leaves null without waiting for a purchase
        // update.
        refreshRequests.trySend(false)
        // Fires on every lifecycle event; because refreshRequests keeps one element, a burst such
        // as ON_START then ON_RESUME leaves at most one query pending behind the running one.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, _ -> refreshRequests.trySend(false) })
    }

    /**
     * Establishes the billing connection, retrying with a growing delay: 1s, 2s, 3s.
     * Attempts are serialized by the mutex.
     */
    suspend fun connectWithRetry(): Boolean {
        // Whole retry loop holds the lock, so a second caller waits for the first caller's full
        // sequence before starting its own.
        mutex.withLock {
            repeat(MAX_CONNECTION_ATTEMPTS) { attempt ->
                val responseCode = withTimeoutOrNull(10_000L) { billingClient.connect() }
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // Returning from inside the inline withLock still releases the mutex.
                    return true
                }
                // Also waits after the last failed attempt before returning false.
                delay((attempt + 1) * 1000L)
            }
            return false
        }
    }

    /**
     * Entry point for the subscription purchase flow.
     */
    override fun recordPurchase(subId: String, offerToken: String) {
        scope.launch {
            fetchPurchasesByType(this@BillingRepository, subId, offerToken)
        }
    }

    /**
     * Entry point for the in-app purchase flow.
     */
    override fun cancelPurchase(inappId: String) {
        scope.launch {
            fetchPurchases(this@BillingRepository, inappId)
        }
    }

    /**
     * Loads the details of a subscription product.
     */
    override fun restorePurchase(subId: String) {
        scope.launch(block = SubsQueryContinuation(this, subId))
    }

    /**
     * Builds the billing flow parameters and publishes the action that launches them.
     * A non-null offer token marks a subscription, otherwise an in-app product.
     */
    suspend fun launchPurchaseFlow(productId: String, offerToken: String?) {
        // Every failure exits with return@run null, so all of them lead to the single failure
        // signal below.
        val params: BillingFlowParams? = run {
            if (!connectWithRetry()) return@run null
            val productType = if (offerToken != null) ProductType.SUBS else ProductType.INAPP
            // singleOrNull gives null when the query returns no details or more than one.
            val productDetails = billingClient.fetchProductDetails(productType, listOf(productId))
                ?.singleOrNull()
                ?: return@run null

            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
            if (offerToken != null) {
                productParams.setOfferToken(offerToken)
            }

            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productParams.build()))
                .build()
        }

        if (params == null) {
            // Suspends only in principle; with DROP_OLDEST this replaces an unread failure signal.
            purchaseFailureChannel.send(Unit)
        } else {
            purchaseUpdateChannel.send { activity: Activity ->
                launchBillingFlow(activity, this, params)
            }
        }
    }

    /**
     * Publishes an Inapp or Subscription model on success and a failure signal otherwise; a
     * product type other than INAPP or SUBS, or an in-app product without one-time offer details,
     * throws instead, so neither channel receives anything.
     */
    suspend fun queryProductDetails(productId: String, productType: String) {
        val product: SubscriptionBase? = run {
            if (!connectWithRetry()) return@run null
            val productDetails = billingClient.fetchProductDetails(productType, listOf(productId))
                ?.singleOrNull()
                ?: return@run null

            when (productType) {
                ProductType.INAPP -> {
                    val offerDetails = checkNotNull(productDetails.oneTimePurchaseOfferDetails)
                    Inapp(
                        productDetails.productId,
                        productDetails.name,
                        productDetails.description,
                        offerDetails.formattedPrice,
                    )
                }

                ProductType.SUBS -> {
                    var offers = productDetails.subscriptionOfferDetails.orEmpty()
                    if (!isSubscriptionEnabled) {
                        // Offers tagged "debug" are kept only when isSubscriptionEnabled is true.
                        offers = offers.filter { !it.offerTags.contains("debug") }
                    }
                    // Per base plan, prefer an offer with an introductory phase.
                    val subscriptionOffers = offers
                        .groupBy { it.basePlanId }
                        .values
                        .mapNotNull { basePlanOffers ->
                            basePlanOffers.firstOrNull { it.pricingPhases.pricingPhaseList.size > 1 }
                                ?: basePlanOffers.firstOrNull()
                        }
                        .filter { it.pricingPhases.pricingPhaseList.isNotEmpty() }
                        .map { offer ->
                            val phases = offer.pricingPhases.pricingPhaseList
                            // The last phase is the recurring one, so it supplies both the period
                            // and the shown price; billingPeriod is an ISO 8601 duration such as
                            // P1M.
                            val period = BillingPeriod.parse(phases.last().billingPeriod)
                            val features = ArrayList<RenewalMode>().apply {
                                // Example: phases [P1W at 0 micros, P1M at a paid price] add Trial
                                // with the P1W period, while a single free phase adds nothing.
                                if (phases.size > 1 && phases.first().priceAmountMicros == 0L) {
                                    add(Trial(BillingPeriod.parse(phases.first().billingPeriod)))
                                }
                                // A final phase that does not recur marks the offer as not
                                // auto-renewing.
                                if (phases.last().recurrenceMode == ProductDetails.RecurrenceMode.NON_RECURRING) {
                                    add(NoAutoRenew.INSTANCE)
                                }
                            }
                            SubOffer(offer.offerToken, phases.last().formattedPrice, period, features)
                        }
                    Subscription(
                        productDetails.productId,
                        productDetails.name,
                        productDetails.description,
                        ArrayList(subscriptionOffers),
                    )
                }

                else -> error("Wrong product type: $productType")
            }
        }

        if (product != null) {
            productDetailsChannel.send(product)
        } else {
            purchaseFailureChannel.send(Unit)
        }
    }

    /**
     * Queries Google Play for active in-app purchases and subscriptions with retry logic.
     */
    @JvmName("queryAllPurchases")
    suspend fun queryAllPurchases(): Result<List<Purchase>> {
        // Without a connection, no query is tried and the failure is returned at once.
        if (!connectWithRetry()) return Result.failure(Exception("Not connected"))

        var lastInApps: List<Purchase>? = null
        var lastSubs: List<Purchase>? = null

        // Keeps a successful list between attempts and re-queries only the type that failed.
        // Example: on attempt 0 INAPP succeeds and SUBS fails, so after a 1-second wait only SUBS
        // is queried again.
        repeat(MAX_RETRY_ATTEMPTS) { attempt ->
            if (lastInApps == null) {
                lastInApps = billingClient.queryPurchases(ProductType.INAPP)
            }
            if (lastSubs == null) {
                lastSubs = billingClient.queryPurchases(ProductType.SUBS)
            }
            // Copies to vals so the null checks smart-cast the captured vars.
            val inApps = lastInApps
            val subs = lastSubs
            if (inApps != null && subs != null) {
                return Result.success(inApps + subs)
            }
            // Waits 1s, 2s, then 3s, including after the last attempt before failing.
            delay(QUERY_RETRY_DELAY_MILLIS * (attempt + 1))
        }
        // The message shows which list is still null.
        return Result.failure(Exception("Inapps: $lastInApps, Subs: $lastSubs"))
    }

    companion object {
        private const val MAX_CONNECTION_ATTEMPTS = 3
        private const val MAX_RETRY_ATTEMPTS = 3
        private const val QUERY_RETRY_DELAY_MILLIS = 1000L
    }

    override fun getStatus(): StateFlow<Result<List<Purchase>>?> {
        return purchaseState
    }

    /**
     * With several collectors, each action reaches only one of them.
     */
    override fun getPurchases(): Flow<suspend (Activity) -> Unit> {
        return purchaseUpdateChannel.receiveAsFlow()
    }

    override fun getProducts(): Flow<SubscriptionBase> {
        return productDetailsChannel.receiveAsFlow()
    }

    override fun getPurchaseFlow(): Flow<Unit> {
        return purchaseFailureChannel.receiveAsFlow()
    }
}

/**
 * Runs on Dispatchers.IO and returns null when the result has no product details list.
 */
private suspend fun BillingClient.fetchProductDetails(
    productType: String,
    productIds: List<String>,
): List<ProductDetails>? = withContext(Dispatchers.IO) {
    // Every requested id gets the same product type, so mixed lookups need separate calls.
    val params = QueryProductDetailsParams.newBuilder()
        .setProductList(
            productIds.map { id ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(productType)
                    .build()
            }
        )
        .build()
    queryProductDetails(params).productDetailsList
}

/** Starts the connection and returns the setup response code; a disconnect before setup answers SERVICE_DISCONNECTED. */
internal suspend fun BillingClient.connect(): Int = suspendCancellableCoroutine { cont ->
    startConnection(object : BillingClientStateListener {
        override fun onBillingSetupFinished(result: BillingResult) {
            // isActive makes only the first callback count: a disconnect after setup, or after a
            // timeout cancelled the wait, is ignored.
            if (cont.isActive) cont.resume(result.responseCode)
        }

        override fun onBillingServiceDisconnected() {
            if (cont.isActive) cont.resume(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
        }
    })
}

/** Active purchases of one product type, or null when the query fails. */
internal suspend fun BillingClient.queryPurchases(productType: String): List<Purchase>? {
    // A non-OK response is turned into null, so callers cannot tell an error apart from other
    // failures, while an OK response with no purchases gives an empty list.
    val result = queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build())
    return if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) result.purchasesList else null
}
