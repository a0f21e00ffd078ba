package app.commands2

import kotlinx.coroutines.flow.FlowCollector

// Emits an empty list before a source delivers its own results.
internal class EmitLambda : suspend (FlowCollector<List<Suggest>>) -> Unit {
    override suspend operator fun invoke(flowCollector: FlowCollector<List<Suggest>>) {
        // An empty list adds nothing once the combined results are flattened.
        flowCollector.emit(emptyList())
    }
}
