package app.overlay

import kotlinx.coroutines.CoroutineScope

class FlowLauncher(
    private val holder: ComponentHolder,
    private val block: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call starts a new collection of holder.flow, so a cold flow restarts on every launch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val forwarder = EmitForwarder(block)
        holder.flow.collect(forwarder)
    }
}
