/*
 * Acts as one flow collector that picks its transform by kind: 0 runs a side action, 1 loads
 * contacts, 2 maps a product-id result to an OptionState, 3 turns purchases into product ids, and
 * any other kind builds a list through SlidesManager. Each emit forwards exactly one value to
 * next, so the class sits as a per-value step between an upstream flow and a downstream collector.
 */
package app.coroutines2

import android.content.Context
import app.billing.BillingRepository
import app.billing.OptionState
import app.billing.PremiumBillingService
import app.contacts.ContactsLoaderCoroutine
import app.contacts.ContextHolder
import app.coroutines.isPurchaseValid
import app.velrotra.DictFragment
import app.dict.SlidesManager
import app.util.ListCollector
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.json.JSONArray

public class SwitchFlowCollector(private val next: FlowCollector<Any?>, private val argument: Any?, private val kind: Int) : FlowCollector<Any?> {
    // The meaning of argument depends on kind
    public override suspend fun emit(value: Any?) {
        // If argument or value has the wrong type for the chosen kind, the cast fails with
        // ClassCastException during emit, not at construction.
        when(kind){
            0 ->{
                (argument as suspend (Any?) -> Unit)(value)
                next.emit(value)
            }
            1 ->{
                val input_Context: Context = (argument as ContextHolder).context
                // The incoming value is ignored; the loader runs on the IO dispatcher and its
                // result is emitted instead.
                val sharedFlow = withContext(Dispatchers.IO, ContactsLoaderCoroutine(input_Context))
                next.emit(sharedFlow)
            }
            2 ->{
                val sharedFlow: Result<List<String>>? = value as Result<List<String>>?
                var option: OptionState? = null
                // A null input is emitted as null, and a failed result becomes None.
                if (sharedFlow != null) {
                    option = OptionState.None
                    if (sharedFlow.isSuccess) {
                        val iterables: List<String> = sharedFlow.getOrThrow()
                        when {
                            // Sub is tested first, so ids such as [a legacy id, subsProductId]
                            // still give Sub.
                            iterables.any { it == (argument as PremiumBillingService).subsProductId } ->
                                option = OptionState.Sub
                            iterables.any { (argument as PremiumBillingService).legacyInappProductIds.contains(it) } ->
                                option = OptionState.LegacyInapp
                        }
                    }
                }
                next.emit(option)
            }
            3->{
                val no: Result<List<Purchase>>? = value as Result<List<Purchase>>?
                if (no != null && no.isSuccess
                ) {
                    val s :List<Purchase> = no.getOrThrow()
                    // Only purchases that pass isPurchaseValid for the repository's productId
                    // contribute ids; null or failed results are forwarded unchanged.
                    val datastoreValue:List<String> = s.filter { isPurchaseValid(it, (argument as BillingRepository).productId) }
                        .flatMap {
                            val strings = ArrayList<String>()
                            val jsonArray = it.c
                            // A productIds array takes precedence over a single productId key, and
                            // a purchase with neither adds no ids.
                            if (jsonArray.has("productIds")) {
                                val o: JSONArray? = jsonArray.optJSONArray("productIds")
                                if (o != null) {
                                    for (i in 0 until o.length()) {
                                        strings.add(o.optString(i))
                                    }
                                }
                            } else if (jsonArray.has("productId")) {
                                strings.add(jsonArray.optString("productId"))
                            }
                            strings
                        }
                    next.emit(Result.success(datastoreValue))
                } else {
                    next.emit(no)
                }
            }
            else ->{
                // Any other kind requires a List value; SlidesManager starts at 0, and its output
                // is gathered into a new list that is emitted.
                val list = value as List<*>
                val slidesManager = SlidesManager(list, 0, argument as DictFragment)
                val collected = ArrayList<Any?>()
                slidesManager.collectInto(ListCollector(collected))
                next.emit(collected)
            }
        }
    }
}
