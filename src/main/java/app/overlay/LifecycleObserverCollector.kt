/*
 * Turns lifecycle events into a producer channel. An observer trySends each event without
 * suspending and ignores the send result; once the channel closes, a DeferredTask built with the
 * lifecycle, 9 and the observer runs.
 */
package app.overlay

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import androidx.lifecycle.LifecycleEventObserver
import app.flow.handlers.DeferredTask

class LifecycleObserverCollector(private val lifecycle: Lifecycle) {
    suspend operator fun invoke(scope: ProducerScope<Lifecycle.Event>) {
        val observer = LifecycleEventObserver { _, event -> scope.trySend(event) }
        lifecycle.addObserver(observer)

        scope.awaitClose { DeferredTask(lifecycle, 9, observer).runEffect() }
    }
}
