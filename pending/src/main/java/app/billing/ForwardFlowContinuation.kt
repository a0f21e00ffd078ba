package app.billing

import app.ui.fragment.ComponentHolder

class ForwardFlowContinuation(private val source: ComponentHolder) :
    suspend (suspend (ComponentHolder) -> Any?) -> Unit {
    override suspend fun invoke(collector: suspend (ComponentHolder) -> Any?) {
        // Hands the fixed holder to the collector exactly once, with no suspension point before
        // it.
        collector(source)
    }
}
