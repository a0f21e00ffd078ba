/*
 * Wraps a search so that the view model's loading flag brackets it, forwarding every result to the
 * caller's collector.
 */
package app.adapter

import app.commands2.SearchSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

internal class SearchQueryLoader(
    private val viewModel: SearchViewModel,
    private val searchSource: SearchSource
) {

    suspend fun test(collector: FlowCollector<Any?>, query: String) {
        try {
            // Set before the search starts, so the flag is already true while search is building
            // its flow.
            viewModel.loading.value = true
            val flow = searchSource.search(query)
            // onEach clears the flag as each result passes through, so the spinner hides on the
            // first result rather than at completion.
            collector.emitAll(
                flow.onEach { viewModel.loading.value = false }
            )
        } finally {
            viewModel.loading.value = false
        }
    }
}
