package app.util

import app.search.CommandResult
import app.search.ShareTextResult
import app.search.WebSearchResult

/** The text a History/Favorites row shows for an action with no contact or app: its query or text. */
fun CommandResult.toHistoryOperation(): String = when (this) {
    is WebSearchResult -> query
    is ShareTextResult -> text
    else -> error("Unknown action $this")
}
