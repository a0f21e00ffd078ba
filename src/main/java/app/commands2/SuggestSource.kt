package app.commands2

import kotlinx.coroutines.flow.Flow

/** Everything the search screen lists for a query: suggestions, contacts, apps, engines and tools. */
interface SuggestSource {
    /**
     * Suspends while building the flow; collecting it gives the lists for query.
     */
    suspend fun getSuggestions(query: String): Flow<List<Suggest>>
}
