package app.billing

import app.coroutines.isPurchaseValid
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** Which premium option the purchases hold. */
enum class OptionState { None, Sub, LegacyInapp }

/**
 * Purchases -> product ids of the licence-checked ones -> option: the subscription id wins over
 * legacy in-app ids; a failed query gives None, and null (not loaded yet) stays null.
 */
fun premiumOptionState(service: PremiumBillingService, repository: BillingRepository, scope: CoroutineScope): StateFlow<OptionState?> =
    repository.purchaseState.map { result: Result<List<Purchase>>? ->
        result?.let {
            // A failed query gives null ids, which maps to None; purchases that fail
            // isPurchaseValid add no ids.
            val ids = it.getOrNull()?.filter { p -> isPurchaseValid(p, repository.productId) }?.flatMap { p -> p.products }
            when {
                ids == null -> OptionState.None
                // The order matters: the subscription is checked first, so holding both gives Sub.
                ids.any { id -> id == service.premiumSubId } -> OptionState.Sub
                ids.any { id -> service.subs.contains(id) } -> OptionState.LegacyInapp
                else -> OptionState.None
            }
        }
    }.stateIn(scope, SharingStarted.Eagerly, null)

/** Whether any premium option is held, once known (this is what removes the ads). */
fun premiumActive(state: Flow<OptionState?>): Flow<Boolean> = state.filterNotNull().map { it != OptionState.None }

/** Queues an event (Java callers cannot call trySend). */
fun sendEvent(channel: kotlinx.coroutines.channels.SendChannel<Any?>, value: Any?) {
    // The trySend result is ignored, so a value sent to a full or closed channel is dropped.
    channel.trySend(value)
}
