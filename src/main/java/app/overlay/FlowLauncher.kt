/*
 * Collects holder and hands each value, in order, to block through an EmitForwarder. It returns
 * only when holder completes, and RepeatOnLifecycleCollector runs it as its repeatOnLifecycle
 * block.
 */
package app.overlay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowLauncher(
    private val holder: Flow<Any?>,
    private val block: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val forwarder = EmitForwarder(block)
        holder.collect { forwarder(it) }
    }
}
