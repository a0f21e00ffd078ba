package app.commands2

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** onStart block: emits one Unit first, so the list is read once before any change. */
class ReadLambda(arity: Int, completion: Continuation<*>?) : suspend (FlowCollector<Unit>) -> Unit {
    /**
     * Emits before the upstream's first value, so the collector reads at once.
     */
    override suspend fun invoke(collector: FlowCollector<Unit>) = collector.emit(Unit)
}
