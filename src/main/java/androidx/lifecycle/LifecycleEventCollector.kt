package androidx.lifecycle

import app.ads.AdContainer
import app.coroutines.ChannelJob
import app.coroutines.flow.NullSurrogate
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind decides what target must be: a ChannelJob for the two send modes, an AdContainer otherwise.
 */
class LifecycleEventCollector(
    val kind: Int,
    val target: Any
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            SEND -> {
                (target as ChannelJob)
                    .delegate
                    .send(value)
            }

            // Null is sent as NullSurrogate.NULL, so nulls pass through the channel as a marker
            // value.
            SEND_OR_DEFAULT -> {
                (target as ChannelJob)
                    .delegate
                    .send(value ?: NullSurrogate.NULL)
            }

            else -> {
                // Only resume, pause and destroy reach the ad; other events are ignored, and a
                // value that is not a LifecycleEvent throws.
                when (value as LifecycleEvent) {
                    LifecycleEvent.ON_RESUME -> (target as AdContainer).resume()
                    LifecycleEvent.ON_PAUSE -> (target as AdContainer).pause()
                    LifecycleEvent.ON_DESTROY -> (target as AdContainer).destroy()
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
