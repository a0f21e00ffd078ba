package androidx.lifecycle

import app.coroutines.ChannelEndpoint
import kotlinx.coroutines.flow.Flow

suspend fun ChannelEndpoint.runWhileStarted(
    lifecycle: Lifecycle,
    state: LifecycleState,
    repository: Flow
) {

    // Collection restarts each time the lifecycle reaches state and is cancelled when it falls
    // below.
    lifecycle.repeatOnLifecycle(state) {

        collectLifecycleEvents(
            repository,
            this@runWhileStarted
        )

    }

    // Closes the endpoint only after repeatOnLifecycle returns normally.
    close()

}
