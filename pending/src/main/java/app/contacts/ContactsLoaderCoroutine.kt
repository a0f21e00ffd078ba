package app.contacts

import android.content.Context
import app.coroutines.ProfilesQueryTask
import app.coroutines.GroupsQueryTask
import app.coroutines.PhonesQueryTask
import app.coroutines.EmailsQueryTask
import app.coroutines.AddressesQueryTask
import app.coroutines.EventsQueryTask
import app.coroutines.NotesQueryTask
import app.coroutines.AccountsQueryTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Starts every query at once, then waits for each result in turn.
suspend fun CoroutineScope.loadContacts(context: Context): ContactsSnapshot {
    // Each async child starts at once, so the eight queries run concurrently in this scope.
    val contactsDeferred = async { ProfilesQueryTask(context) }
    val groupsDeferred = async { GroupsQueryTask(context) }
    val phonesDeferred = async { PhonesQueryTask(context) }
    val emailsDeferred = async { EmailsQueryTask(context) }
    val addressesDeferred = async { AddressesQueryTask(context) }
    val eventsDeferred = async { EventsQueryTask(context) }
    val notesDeferred = async { NotesQueryTask(context) }
    val accountsDeferred = async { AccountsQueryTask(context) }

    // Awaiting in a different order than launch costs nothing, since all are already running. If
    // one query fails, its await rethrows and the scope cancels the others.
    val contacts = contactsDeferred.await()
    val groups = groupsDeferred.await()
    val phones = phonesDeferred.await()
    val addresses = addressesDeferred.await()
    val events = eventsDeferred.await()
    val emails = emailsDeferred.await()
    val notes = notesDeferred.await()
    val accounts = accountsDeferred.await()

    // The argument order here must match the ContactsSnapshot constructor, not the launch order.
    return ContactsSnapshot(contacts, groups, phones, addresses, events, emails, notes, accounts)
}
