/*
 * Collects the repository into this producer each time the lifecycle reaches the state, and closes
 * the channel once repeatOnLifecycle returns.
 */
package androidx.lifecycle

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

suspend fun ProducerScope<Any?>.runWhileStarted(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    repository: Flow<Any?>
) {

    lifecycle.repeatOnLifecycle(state) {

        collectLifecycleEvents(
            repository,
            this@runWhileStarted
        )

    }

    close()

}
