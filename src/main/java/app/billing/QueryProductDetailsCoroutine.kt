package app.billing

import com.bumptech.glide.c_2
import com.google.android.gms.internal.ads.l40
import com.google.android.gms.internal.play_billing.e_2
import com.google.android.gms.internal.play_billing.p_2
import java.util.ArrayList
import java.util.HashSet
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * Queries the details of [productIds] of [productType]. Returns null when no ids are given
 * or when the returned details don't cover exactly the requested ids.
 */
internal suspend fun queryProductDetails(
    billingClient: t2.b_2,
    productIds: List<String>,
    productType: String
): List<ProductDetails>? {
    // An empty id list returns null without calling the billing service.
    if (productIds.isEmpty()) {
        return null
    }
    val paramsBuilder = QueryProductDetailsParams.Builder(null as Any?)
    val productDetailsRequests = productIds.map { productId ->
        val productBuilder = l40()
        productBuilder.B = productId
        productBuilder.C = productType
        // Product types that need a serialized doc id are rejected because only the id and type
        // are set here.
        if ("first_party" == productBuilder.C) {
            throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
        }
        if (productBuilder.B == null) {
            throw IllegalArgumentException("Product id must be provided.")
        }
        if (productBuilder.C == null) {
            throw IllegalArgumentException("Product type must be provided.")
        }
        QueryProductDetailsParams.Product(productBuilder)
    }
    if (productDetailsRequests.isEmpty()) {
        throw IllegalArgumentException("Product list cannot be empty.")
    }
    val productTypes = HashSet<Any?>()
    for (request in productDetailsRequests) {
        // "play_pass_subs" is left out of this set, so it may be mixed with one other product
        // type.
        if ("play_pass_subs" != request.b) {
            productTypes.add(request.b)
        }
    }
    if (productTypes.size > 1) {
        throw IllegalArgumentException("All products should be of the same product type.")
    }
    paramsBuilder.C = e_2.s(productDetailsRequests)
    val queryParams = QueryProductDetailsParams(paramsBuilder)
    val deferred = r9.z_2.a()
    val listener = QueryProductDetailsParams.Builder(14, deferred)
    if (!billingClient.a()) {
        val billingResult = t2.t_2.j
        billingClient.f.U(c_2.b0(2, 7, billingResult))
        // Each failure path completes the deferred through the listener with an empty list, so the
        // wait below always ends.
        listener.y(billingResult, ArrayList<Any?>())
    } else if (!billingClient.p) {
        p_2.e("BillingClient", "Querying product details is not supported.")
        val billingResult = t2.t_2.o
        billingClient.f.U(c_2.b0(20, 7, billingResult))
        listener.y(billingResult, ArrayList<Any?>())
    } else if (billingClient.f(
            t2.q_2(billingClient, queryParams, listener, 3),
            30000L,
            m.j_2(billingClient, listener, 14),
            billingClient.b()
        ) == null
    ) {
        val billingResult = billingClient.d()
        billingClient.f.U(c_2.b0(25, 7, billingResult))
        listener.y(billingResult, ArrayList<Any?>())
    }
    // Suspends until one of the paths above, or the scheduled query or its timeout handler,
    // completes the deferred.
    val queryResult = deferred.B() as ProductDetailsResult
    val productDetailsList: List<ProductDetails>? = queryResult.b
    val returnedIds = productDetailsList?.map { it.c }?.toSet()
    // Duplicate requested ids collapse in the set, so [a, a] matches a result holding only a; a
    // null list gives a null set and always returns null.
    if (returnedIds != productIds.toSet()) {
        return null
    }
    return productDetailsList
}
