package app.commands2

import android.content.Context
import app.contacts.ContactRow
import app.contacts.PhoneRow
import app.contacts.RawContact
import app.contacts.loadContacts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/** The phone's contacts with their numbers, read through ContactsContract (READ_CONTACTS). */
class ContactsRepository(private val context: Context) {
    /** Every contact with its numbers; the caller matches them against the query. Failure when unreadable. */
    fun search(query: String): Flow<Result<List<ContactItem>>> = flow {
        // Any load error becomes a failed Result instead of an exception thrown into the
        // collector.
        emit(runCatching {
            // The contacts provider is read on the IO dispatcher.
            val snapshot = withContext(Dispatchers.IO) { coroutineScope { loadContacts(context) } }
            // Numbers grouped by contact key; a contact without numbers gets an empty list.
            val phones = snapshot.phones.filterIsInstance<PhoneRow>().groupBy { it.contactKey }
            snapshot.contacts.filterIsInstance<ContactRow>().map { row ->
                ContactItem(RawContact(row, null, phones[row.key].orEmpty(), emptyList<Any>(), emptyList<Any>(), null, null, emptyList<Any>()))
            }
        })
    }
}
