/*
 * Holds the consent state and single-slot queues that hand work between coroutines and activities.
 * Construction reads consent info lazily, seeds consentState, derives allowLoading and launches
 * the lifecycle retry loop; each initializer uses fields above it, so their order matters.
 * loadConsentForm awaits a form and queues its show action on formSemaphore, which
 * ConsentSplashCoroutine drains.
 */
package consent2

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.google.android.ump.ConsentInformation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import android.app.Activity
import kotlin.coroutines.EmptyCoroutineContext

class ConsentManager(
    val context: Context,
    val removeAdPurchased: Flow<Boolean>,
    lifecycle: Lifecycle,
    val debugMode: Boolean,
) : ConsentListener {

    val debugSettings = DebugGeography.Disabled
    val scope = lifecycle.coroutineScope
    private val consentInfoLazy = lazy(ConsentManagerTask(this, 0) as () -> ConsentInformation)
    /**
     * Each queue holds one item and drops the oldest, so trySend always succeeds and only the
     * latest pending request survives.
     */
    val loadSemaphore = Channel<Unit>(1, BufferOverflow.DROP_OLDEST)
    val showSemaphore = Channel<suspend (Activity) -> Unit>(1, BufferOverflow.DROP_OLDEST)
    val formSemaphore = Channel<suspend (Activity) -> Unit>(1, BufferOverflow.DROP_OLDEST)
    /**
     * Initial state is read from the consent info.
     */
    val consentState = MutableStateFlow(getConsentInfo().consentStatus.toStateFlow())
    /**
     * Whether the consent form can be offered (consent obtained or required). Blocks the
     * constructing thread until the shared state flow exists.
     */
    val allowLoading: StateFlow<Boolean> = runBlocking(EmptyCoroutineContext, ConsentSetupCoroutine(this))
    /**
     * Cancelled by ConsentUpdateCoroutine after a successful update, which stops the retry loop.
     */
    val lifecycleJob = scope.launch(block = ConsentLifecycleCoroutine(lifecycle, this))

    fun getConsentInfo(): ConsentInformation {
        return consentInfoLazy.value
    }

    suspend fun loadConsentForm(forced: Boolean) {
        try {
            formSemaphore.trySend(
                ConsentFormShowCoroutine(
                    forced = forced,
                    manager = this,
                    form = context.awaitForm(),
                )
            )
        } catch (e: ConsentException) {
            Log.d(LOG_TAG, "Can't load consent form", e)
            // Only forced loads signal loadSemaphore on failure; unforced failures are just
            // logged.
            if (forced) {
                loadSemaphore.trySend(Unit)
            }
        }
    }

    companion object {
        const val LOG_TAG = "ConsentHelper"
    }
}
