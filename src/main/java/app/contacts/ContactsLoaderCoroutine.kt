/*
 * Loads all contact data at once: eight loaders run concurrently in the caller's scope, their
 * results are awaited, and the eight lists are bundled into one ContactsSnapshot.
 */
package app.contacts

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// The loaders are suspend lambdas of type suspend CoroutineScope.() -> List<*>.
@Suppress("UNCHECKED_CAST")
private fun query(loader: Any) = loader as suspend CoroutineScope.() -> List<Any?>

// Starts every query at once, then waits for each result in turn.
suspend fun CoroutineScope.loadContacts(context: Context): ContactsSnapshot {
    // Each async starts its loader right away, so all eight queries overlap instead of running one
    // after another.
    val contactsDeferred = async(block = query(ContactLoader(context, null)))
    val namesDeferred = async(block = query(ContactNamesLoader(context, null)))
    val phonesDeferred = async(block = query(PhoneLoader(context, null)))
    val emailsDeferred = async(block = query(EmailLoader(context, null)))
    val addressesDeferred = async(block = query(PostalAddressLoader(context, null)))
    val companiesDeferred = async(block = query(OrganizationLoader(context, null)))
    val notesDeferred = async(block = query(NoteLoader(context, null)))
    val websitesDeferred = async(block = query(WebsiteLoader(context, null)))

    // The await order need not match the start order, because every query is already running and
    // the total wait is set by the slowest one.
    val contacts = contactsDeferred.await()
    val names = namesDeferred.await()
    val phones = phonesDeferred.await()
    val addresses = addressesDeferred.await()
    val companies = companiesDeferred.await()
    val emails = emailsDeferred.await()
    val notes = notesDeferred.await()
    val websites = websitesDeferred.await()

    // Arguments are positional, so this order, with emails before addresses, must match
    // ContactsSnapshot's parameters.
    return ContactsSnapshot(contacts, names, phones, emails, addresses, companies, notes, websites)
}
