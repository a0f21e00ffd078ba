/*
 * Ignores the scope and asks the repository for product details, passing productType and "subs".
 */
package app.billing

import kotlinx.coroutines.CoroutineScope

class SubsQueryContinuation(private val repository: BillingRepository, private val productType: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.queryProductDetails(productType, "subs")
    }
}
