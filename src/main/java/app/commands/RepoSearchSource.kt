package app.commands

import app.commands2.SearchSource
import app.commands2.Suggest
import kotlinx.coroutines.flow.Flow

/** Suggestions from a repository's own search (contacts, apps, commands). */
class RepoSearchSource(private val repo: SearchSource) : app.search.SearchSource {
    /**
     * Adapts a commands2 repository to the search interface; its flow is passed on unchanged.
     */
    override suspend fun fetchSuggestions(prefix: String): Flow<List<Suggest>> = repo.search(prefix)
}
