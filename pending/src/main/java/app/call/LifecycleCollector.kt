/*
 * Runs a collection of the flow that withLifecycle builds from the repository, lifecycle and
 * state, using a StateCollector made from the stored factory.
 */
package app.call

import androidx.lifecycle.q_2
import androidx.lifecycle.r_2
import app.coroutines2.DataRepository
import app.lifecycle.withLifecycle
import app.util.collect
import consent.GenericFactory

class LifecycleCollector(
    private val repository: DataRepository,
    private val lifecycle: r_2,
    private val state: q_2,
    private val flow: GenericFactory,
) {

    /**
     * Suspends until the collect call returns.
     */
    suspend fun run() {

        collect(withLifecycle(repository, lifecycle, state),
            StateCollector(null, this.flow))

    }
}
