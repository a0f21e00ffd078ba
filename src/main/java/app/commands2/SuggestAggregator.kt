/*
 * Merges suggestions from several search sources into one flow per query. Queries shorter than two
 * characters go only to a prediction source. Longer ones fan out to predictions, contacts, apps,
 * commands and tools. combine concatenates each source's latest list in source order, so any new
 * emission yields a fresh merged list.
 */
package app.commands2

import app.commands.PredictionSource
import app.commands.RepoSearchSource
import app.commands.ToolSearchSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import app.search.SearchSource

class SuggestAggregator(
    repo: CommandsRepository,
    appsRepo: AppsRepo,
    contactsRepo: PageRepository,
    predictionHelper: PredictionHelper,
    suggestsHelper: SuggestsHelper
) : SuggestSource {

    val predictionSource = PredictionSource(predictionHelper, suggestsHelper, Int.MAX_VALUE, 4)

    val sources = listOf<SearchSource>(
        PredictionSource(predictionHelper, suggestsHelper, 0, 28),
        RepoSearchSource(contactsRepo),
        RepoSearchSource(appsRepo),
        RepoSearchSource(repo),
        ToolSearchSource()
    )

    override suspend fun getSuggestions(query: String): Flow<List<Suggest>> {
        // Lengths 0 and 1 take this path.
        if (query.length < 2) {
            return predictionSource.fetchSuggestions(query)
        }
        // Every source starts with an empty list so the combined flow emits without waiting for all sources
        val flows = sources.map { it.fetchSuggestions(query).onStart(EmitLambda()) }
        return combine(flows) { results -> results.flatMap { it } }
    }
}
