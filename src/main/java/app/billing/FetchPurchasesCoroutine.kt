package app.billing

/**
 * Runs the repository's purchase flow for [productType] without a second argument.
 */
internal suspend fun fetchPurchases(repository: BillingRepository, productType: String) {
    // A null token runs the same flow as fetchPurchasesByType with no token.
    repository.launchPurchaseFlow(productType, null)
}
