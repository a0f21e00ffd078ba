/*
 * Feeds every Boolean from the flow into a PurchaseAcknowledgeCollector, so each one triggers a
 * purchase query and acknowledgement pass whose result reaches the given collector.
 */
package app.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurchaseFlowContinuation(private val flow: Flow<Boolean>, private val repository: BillingRepository) :
    suspend (FlowCollector<Result<List<Purchase>>?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<List<Purchase>>?>) {
        val sharedFlow: FlowCollector<Boolean> = PurchaseAcknowledgeCollector(collector, repository)
        flow.collect(sharedFlow)
    }
}
