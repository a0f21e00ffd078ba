package app.adapter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.commands2.SearchSource
import app.commands2.SuggestSource
import app.contacts.ContactsHolder
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/** The search screen's state: the typed query, the result groups it gives, and whether they are loading. */
@OptIn(ExperimentalCoroutinesApi::class)
class SearchViewModel(suggestSource: SuggestSource, @JvmField val permissionSource: ContactsHolder) : ViewModel() {
    @JvmField
    val query = MutableStateFlow("")

    @JvmField
    val loading = MutableStateFlow(false)

    /**
     * A new cold flow is built for each query, so getSuggestions runs only once that flow is
     * collected.
     */
    private val loader = SearchQueryLoader(this, SearchSource { q -> flow { emitAll(suggestSource.getSuggestions(q)) } })

    /** A new query cancels the previous one's search. */
    @JvmField
    val commands: StateFlow<Any?> = query.transformLatest<String, Any?> { loader.test(this, it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<Any>())

    /**
     * The same flow as loading, exposed read-only.
     */
    @JvmField
    val searchState: StateFlow<Boolean> = loading
}
