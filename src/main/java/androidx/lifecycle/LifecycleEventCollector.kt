@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import com.google.android.gms.ads.AdView
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind decides what target must be: a SendChannel for the two send modes, an AdView otherwise.
 */
class LifecycleEventCollector(
    val kind: Int,
    val target: Any
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            SEND -> {
                (target as SendChannel<Any?>)
                    .send(value)
            }

            // Null is sent as the NULL marker, so nulls pass through the channel as a marker
            // value.
            SEND_OR_DEFAULT -> {
                (target as SendChannel<Any?>)
                    .send(value ?: NULL)
            }

            else -> {
                // Only resume, pause and destroy reach the ad; other events are ignored, and a
                // value that is not a LifecycleEvent throws.
                when (value as Lifecycle.Event) {
                    Lifecycle.Event.ON_RESUME -> (target as AdView).resume()
                    Lifecycle.Event.ON_PAUSE -> (target as AdView).pause()
                    Lifecycle.Event.ON_DESTROY -> (target as AdView).destroy()
                    else -> Unit
                }
            }
        }
    }

    private companion object {
        const val SEND = 0
        const val SEND_OR_DEFAULT = 1
    }
}
