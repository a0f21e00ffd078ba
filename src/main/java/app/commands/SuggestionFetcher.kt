package app.commands

import app.commands2.PredictionHelper
import app.commands2.SuggestsHelper
import app.search.SearchSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Suggestions merge remote results first and local predictions after them, dropping
 * case-insensitive duplicate keys and keeping at most maxCount.
 */
internal class SuggestionFetcher(
    private val predictionHelper: PredictionHelper,
    private val suggestsHelper: SuggestsHelper,
    private val useRemote: Boolean = true,
    private val usePrediction: Boolean = true,
    private val maxCount: Int = 3
) : SearchSource {

    override suspend fun fetchSuggestions(prefix: String): Flow<SuggestGroup> {
        val results = buildList {
            if (useRemote) {
                addAll(suggestsHelper.suggest(prefix).map { SuggestGroup(it, true) })
            }

            // local predictions only fill up a short list and get a bounded amount of time
            if (usePrediction && size < maxCount && !prefix.isBlank()) {
                val timeout = 700L
                // On timeout the predictions added so far stay in the list, because mapTo writes
                // into it directly.
                withTimeoutOrNull(timeout) {
                    predictionHelper.predict(prefix).mapTo(this@buildList) { SuggestGroup(it, false) }
                }
            }
        }

        val keySet = HashSet<String>()
        // The first suggestion wins for each lowercased key, so a remote entry beats a local one
        // with the same key.
        val filtered = results.mapNotNull { sug ->
            sug.key.lowercase().let {
                if (keySet.add(it)) sug else null
            }
        }

        // With maxCount 3 and five unique results, only the first three are emitted.
        return filtered.take(maxCount).asFlow()
    }

}
