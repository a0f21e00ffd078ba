package app.search

import app.commands2.Suggest
import kotlinx.coroutines.flow.Flow

/** One source of the search screen's suggestions (SuggestAggregator combines them). */
interface SearchSource {
    suspend fun fetchSuggestions(prefix: String): Flow<List<Suggest>>
}
