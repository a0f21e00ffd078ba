/*
 * Casts each emitted value to a list, transforms every element in order, and emits the new list to
 * upstream.
 */
package app.overlay

import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    private val upstream: FlowCollector<Any?>,
    private val transform: suspend (Any?) -> Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val list = value as List<*>
        val result = list.map { transform(it) }
        upstream.emit(result)
    }
}
