/*
 * Forwards each emitted List to upstream as a new ArrayList copy; a non-List value throws
 * ClassCastException.
 */
package app.velrotra

import kotlinx.coroutines.flow.FlowCollector

class ListFlowCollector(val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(p1: Any?) {
        val list = ArrayList(p1 as List<Any?>)
        upstream.emit(list)
    }
}
