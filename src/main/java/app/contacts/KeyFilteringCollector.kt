package app.contacts

import app.commands2.ContactItem
import kotlinx.coroutines.flow.FlowCollector

/** Passes each contact list on with the contacts whose key is in [keys] dropped ([exclude]) or kept only. */
class KeyFilteringCollector(val downstream: FlowCollector<Any?>, val exclude: Boolean, val keys: Set<*>) : FlowCollector<Any?> {
    /**
     * exclude true drops the listed keys, false keeps only them. A value that is not a list, or an
     * element that is not a ContactItem, throws ClassCastException.
     */
    override suspend fun emit(value: Any?) =
        downstream.emit((value as List<*>).filter { (it as ContactItem).rawContact.contact.key in keys != exclude })
}
