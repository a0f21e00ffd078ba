package app.actions

import app.dialogs.RecVarItem
import functions.Combiner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Kind 2: an edit of a variant's text (id, text) is written into the variants state. */
class SelectionAction(private val kind: Int, private val state: MutableStateFlow<ArrayList<RecVarItem>>) : Combiner {
    override fun combine(id: Any?, text: Any?): Any {
        // Emits a new list and keeps items with other ids as they are; kind is never read.
        state.update { items -> ArrayList(items.map { if (it.id == id) RecVarItem.copy(it, text as String, false, 11) else it }) }
        return Unit
    }
}
