package app.coroutines2

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import v9.d0_2

public class SafeFlowCollector<T>(private val transform: suspend FlowCollector<T>.() -> Unit, private val flow: Flow<T>) : Flow<T> {
    public override suspend fun collect(collector: FlowCollector<T>) {
        // Run the start action on a wrapping collector, then pass the upstream on unchanged
        val createdCollector = d0_2(collector, currentCoroutineContext())
        try {
            transform(createdCollector)
        } finally {
            createdCollector.u()
        }
        // The upstream is collected straight into the caller's collector, so only values from the
        // start action go through the wrapper.
        flow.collect(collector)
    }
}
