package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

/**
 * Queries the details of [productIds] of [productType]. Returns null when no ids are given
 * or when the returned details don't cover exactly the requested ids.
 */
internal suspend fun queryProductDetails(
    billingClient: BillingClient,
    productIds: List<String>,
    productType: String
): List<ProductDetails>? {
    // An empty id list returns null without calling the billing service.
    if (productIds.isEmpty()) {
        return null
    }
    val productDetailsRequests = productIds.map { productId ->
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(productType)
            .build()
    }
    val queryParams = QueryProductDetailsParams.newBuilder().setProductList(productDetailsRequests).build()
    // Suspends until the library's query, or its timeout handler, answers.
    val queryResult: ProductDetailsResult = billingClient.queryProductDetails(queryParams)
    val productDetailsList: List<ProductDetails>? = queryResult.productDetailsList
    val returnedIds = productDetailsList?.map { it.productId }?.toSet()
    // Duplicate requested ids collapse in the set, so [a, a] matches a result holding only a; a
    // null list gives a null set and always returns null.
    if (returnedIds != productIds.toSet()) {
        return null
    }
    return productDetailsList
}
