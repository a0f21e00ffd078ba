/*
 * Passes each value straight to collector, suspending until collector returns.
 */
package app.overlay

class EmitForwarder(private val collector: suspend (Any?) -> Unit) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        collector(value)
    }
}
