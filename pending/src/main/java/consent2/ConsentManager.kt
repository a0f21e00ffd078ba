package consent2

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.bumptech.glide.d_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

class ConsentManager(
    val context: Context,
    val removeAdPurchased: Flow<Boolean>,
    lifecycle: Lifecycle,
    val debugMode: Boolean,
) : ConsentListener {

    val debugSettings = DebugGeography.Disabled
    val scope = lifecycle.coroutineScope
    /**
     * Consent info is created lazily, on first call to getConsentInfo.
     */
    private val consentInfoLazy = lazy(ConsentManagerTask(this, 0))
    val loadSemaphore = d_2.a(1, false, 30)
    val showSemaphore = d_2.a(1, true, 28)
    val formSemaphore = d_2.a(1, true, 28)
    /**
     * Initial state is read from the consent info and tied to the purchase flow.
     */
    val consentState = MutableStateFlow(getConsentInfo().a().toStateFlow())
        .toState { removeAdPurchased }
    /**
     * Blocks the constructing thread until the shared state flow exists.
     */
    val consentStatusFlow = runBlocking(EmptyCoroutineContext, ConsentSetupCoroutine(this))
    /**
     * Launched last, after every field the retry loop reads has been initialised.
     */
    val lifecycleJob = scope.launch(block = ConsentLifecycleCoroutine(lifecycle, this))

    fun getConsentInfo(): p5.v0_2 {
        return consentInfoLazy.value as p5.v0_2
    }

    /**
     * The form is awaited before queuing, so a load failure never reaches the form semaphore.
     */
    suspend fun loadConsentForm(forced: Boolean) = try {
        d_2.A(
            formSemaphore,
            ConsentFormShowCoroutine(
                forced = forced,
                manager = this,
                form = context.awaitForm(),
            )
        )
    } catch (e: ConsentException) {
        Log.d(LOG_TAG, "Can't load consent form", e)
        // Only a forced load touches the load semaphore on failure.
        if (forced) {
            d_2.z(loadSemaphore)
        }
    }

    companion object {
        const val LOG_TAG = "ConsentHelper"
    }
}
