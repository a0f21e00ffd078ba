package app.commands2

import kotlinx.coroutines.flow.Flow

/** A repository the search screen searches: the groups it lists for a query, updated as its data change. */
fun interface SearchSource {
    /**
     * The returned flow emits a new list whenever the source's data change.
     */
    fun search(query: String): Flow<List<Suggest>>
}
