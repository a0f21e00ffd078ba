package androidx.lifecycle

import app.coroutines.ChannelEndpoint
import app.coroutines2.DataRepository

suspend fun collectLifecycleEvents(
    repository: DataRepository,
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
