/*
 * Emits one raw contact's data into a flow in a fixed order: the contact, then each phone, email
 * and address, then the company, name and note.
 */
package app.contacts

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.collectContacts(owner: RawContact) {
    emit(owner.contact)
    emitAll(owner.phones.asFlow())
    emitAll(owner.emails.asFlow())
    emitAll(owner.addresses.asFlow())
    emit(owner.company)
    emit(owner.name)
    emit(owner.note)
}
