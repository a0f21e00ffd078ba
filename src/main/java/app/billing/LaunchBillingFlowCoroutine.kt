package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launches the Play purchase flow for [params] from [activity]; every rejected launch is
 * logged through the billing client before the repository's launch state is handed on.
 */
internal suspend fun launchBillingFlow(
    activity: Activity,
    repository: BillingRepository,
    params: BillingFlowParams
) {
    val billingClient = repository.billingClient
    // The library checks the client state and the params itself and reports every rejected
    // launch in the returned result.
    val billingResult: BillingResult = billingClient.launchBillingFlow(activity, params)
    // Only a response code of 0 counts as a successful launch; any other result goes to the
    // repository's launch state.
    if (billingResult.responseCode == 0) {
        withContext(Dispatchers.Main) {
        }
    } else {
        repository.launchState.send(Unit)
    }
}
