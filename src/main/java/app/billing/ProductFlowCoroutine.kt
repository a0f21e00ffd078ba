/*
 * Extension that connects the repository's billing client and returns that call's result.
 */
package app.billing

suspend fun BillingRepository.productFlow() = billingClient.connect()
