/*
 * Builds prefix completions from command history. load reads a single snapshot of the history flow
 * and turns each entry's action into text through resolveSuggestion: the search query, the shared
 * text, an app label read on the IO dispatcher, or a contact name that falls back to the raw data.
 * It keeps only the strings that extend the input.
 */
package app.commands2

import app.search.CommandResult
import app.search.DataAction
import app.search.LaunchAppAction
import app.search.ShareTextResult
import app.search.WebSearchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class SuggestsHelper(
    val repo: CommandsRepository,
    private val contactsRepo: PageRepository,
    private val appsRepo: AppsRepo
) {
    private suspend fun resolveSuggestion(action: CommandResult): String? = when (action) {
        is WebSearchResult -> action.query
        is ShareTextResult -> action.text
        is LaunchAppAction -> withContext(Dispatchers.IO) {
            appsRepo.getLabel(action.packageName)
        }

        is DataAction -> {
            contactsRepo.getDisplayName(action.getData())
                ?: action.getData()
        }

        else -> null
    }

    suspend fun load(input: String): List<String> {
        val suggests = mutableListOf<String>()
        repo.historyFlow().first().forEach { entry ->
            resolveSuggestion(entry.action)?.let { result ->
                if (result.startsWith(input, ignoreCase = true) && result.length > input.length)
                    suggests.add(result)
            }
        }
        // Deduplication ignores case and keeps the first spelling seen, so "Kotlin" then "kotlin"
        // yields only "Kotlin".
        return suggests.distinctBy { it.lowercase() }
    }
}
