package app.adapter

import app.util.awaitFirst
import app.util.branch

internal class ConfigFlowCollector(
    private val config: ConfigHost
) {

    /**
     * Suspends until the host view model's state flow produces its first value.
     */
    suspend fun transform() {
        awaitFirst(
            branch(config.getHostViewModel().state.flow)
        )
    }
}
