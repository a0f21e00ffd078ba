package androidx.lifecycle

import app.coroutines.ChannelEndpoint
import kotlinx.coroutines.flow.Flow

suspend fun collectLifecycleEvents(
    repository: Flow,
    channel: ChannelEndpoint
) {

    // Forwards each repository value into the channel unchanged, nulls included; suspends until
    // collection ends.
    repository.collect(
        LifecycleEventCollector(
            0,
            channel
        )
    )

}
