package app.contacts

import kotlinx.coroutines.flow.FlowCollector

/**
 * emitAll sends each element separately, while emit sends one value, in this fixed order.
 */
suspend fun FlowCollector<Any>.collectContacts(owner: ContactsRepository) {
    emit(owner.source)
    emitAll(owner.phones)
    emitAll(owner.emails)
    emitAll(owner.addresses)
    emit(owner.company)
    emit(owner.groups)
    emitAll(owner.notes)
}
