package app.call

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import app.lifecycle.withLifecycle
import app.util.collect
import consent.GenericFactory

class LifecycleCollector(
    private val repository: Flow,
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val flow: GenericFactory,
) {

    suspend fun run() {

        // Collection only proceeds while the lifecycle allows it; the collector starts with no
        // previous value.
        collect(withLifecycle(repository, lifecycle, state),
            StateCollector(null, this.flow))

    }
}
