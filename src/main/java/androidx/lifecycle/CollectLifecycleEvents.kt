/*
 * Collects the repository flow with a kind-0 collector, which sends each value unchanged into the
 * producer channel.
 */
package androidx.lifecycle

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

suspend fun collectLifecycleEvents(
    repository: Flow<Any?>,
    channel: ProducerScope<Any?>
) {

    repository.collect(
        LifecycleEventCollector(
            0,
            channel
        )
    )

}
