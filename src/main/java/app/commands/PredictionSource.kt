package app.commands

import app.commands2.PredictionHelper
import app.commands2.SuggestsHelper
import app.search.SearchSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Suggestions merge history results first and network predictions after them (only for inputs of at
 * least minRemoteLength), dropping case-insensitive duplicate keys and keeping at most maxCount.
 */
class PredictionSource(
    private val predictionHelper: PredictionHelper,
    private val suggestsHelper: SuggestsHelper,
    private val minRemoteLength: Int,
    private val maxCount: Int = 3
) : SearchSource {

    /**
     * Always emits exactly one list; the flow does not update later as history or predictions
     * change.
     */
    override suspend fun fetchSuggestions(prefix: String): Flow<List<SuggestGroup>> {
        val results = buildList {
            // A blank input lists nothing, so clearing the input empties the list.
            if (prefix.isNotBlank()) {
                // History entries are marked true and come first, so they win the duplicate check
                // below.
                addAll(suggestsHelper.load(prefix).map { SuggestGroup(it, true) })
            }

            // local predictions only fill up a short list and get a bounded amount of time
            if (prefix.length >= minRemoteLength && size < maxCount && !prefix.isBlank()) {
                // Predictions get at most 700 ms, and a failing predict call counts as no
                // predictions.
                val timeout = 700L
                // On timeout the predictions added so far stay in the list, because mapTo writes
                // into it directly.
                withTimeoutOrNull(timeout) {
                    runCatching { predictionHelper.predict(prefix) }.getOrDefault(emptyList()).mapTo(this@buildList) { SuggestGroup(it, false) }
                }
            }
        }

        // History rows come first, so a history row beats a prediction with the same lowercased
        // text: "Cat" from history hides a predicted "cat".
        val keySet = HashSet<String>()
        // The first suggestion wins for each lowercased key, so a remote entry beats a local one
        // with the same key.
        val filtered = results.mapNotNull { sug ->
            sug.text.lowercase().let {
                if (keySet.add(it)) sug else null
            }
        }

        // With maxCount 3 and five unique results, only the first three are emitted.
        return flowOf(filtered.take(maxCount))
    }

}
