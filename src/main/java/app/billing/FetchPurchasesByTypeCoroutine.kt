package app.billing

/**
 * Runs the repository's purchase flow for [productType] with [purchaseToken].
 */
internal suspend fun fetchPurchasesByType(
    repository: BillingRepository,
    productType: String,
    purchaseToken: String
) {
    // Only forwards purchaseToken; the repository decides how it is used.
    repository.launchPurchaseFlow(productType, purchaseToken)
}
