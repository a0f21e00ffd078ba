/*
 * Serves contact data from ContactsHolder's snapshot flow in two ways: lookups by phone number for
 * history rows, and suggestion groups for a search query. A lookup normalizes the number and tries
 * the matching LRU cache first. On a miss it scans the snapshot and fills both caches with what it
 * finds. Every new snapshot empties both caches, so names and photos from an older contact list
 * are not served. search maps each snapshot to a list of groups, so the list is rebuilt whenever
 * the contacts change.
 */
package app.commands2

import android.Manifest
import android.content.pm.PackageManager
import android.telephony.PhoneNumberUtils
import androidx.core.content.ContextCompat
import android.util.LruCache
import app.commands.CallCommand
import app.commands.ContactGroup
import app.commands.ContactsPermission
import app.commands.CreateContactCommand
import app.commands.Item
import app.commands.NumberGroup
import app.commands.OpenContactCommand
import app.commands.SmsCommand
import app.contacts.ContactRow
import app.contacts.ContactsHolder
import app.contacts.ContactsSnapshot
import app.contacts.PhoneNumber
import app.contacts.PhoneRow
import app.contacts.RawContact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import permissions.PermissionController

/**
 * The contacts as the search screen and history use them: name and photo by normalized number, cached
 * until the contacts change, and the contact rows for a query.
 */
class PageRepository(private val holder: ContactsHolder, scope: CoroutineScope) : SearchSource {
    /** The loaded contacts: null until loaded, or while READ_CONTACTS is not granted. */
    class State(@JvmField val flow: StateFlow<ContactsSnapshot?>)

    @JvmField
    val state = State(holder.contacts)

    /** Display names by normalized number. */
    @JvmField
    val largeCache = LruCache<String, String>(200)

    /** Photo URIs by normalized number. */
    @JvmField
    val smallCache = LruCache<String, String>(200)

    init {
        /**
         * This runs for each value the flow holds, including the first one, so the caches are
         * cleared at start and on every reload or permission change.
         */
        state.flow.onEach { largeCache.evictAll(); smallCache.evictAll() }.launchIn(scope)
    }

    private fun contacts(snapshot: ContactsSnapshot): List<RawContact> {
        // Phone rows are grouped by the contact key they point to. A contact with no phone row
        // gets an empty list, and phone rows whose key matches no contact are dropped.
        val phones = snapshot.phones.filterIsInstance<PhoneRow>().groupBy { it.contactKey }
        return snapshot.contacts.filterIsInstance<ContactRow>().map { row ->
            RawContact(row, null, phones[row.key].orEmpty(), emptyList<Any>(), emptyList<Any>(), null, null, emptyList<Any>())
        }
    }

    private suspend fun find(number: String): ContactRow? {
        val key = PhoneNumber(number).getNormalized()
        // Suspends until a snapshot is loaded, so while the flow holds null the lookup waits
        // instead of returning null.
        val snapshot = state.flow.filterNotNull().first()
        // If two contacts share the number, the one later in the snapshot wins. Numbers are
        // compared in normalized form, so differently formatted copies of one number match.
        val contact = contacts(snapshot).lastOrNull { raw ->
            raw.phones.any { (it as PhoneRow).number.getNormalized() == key }
        }?.contact ?: return null
        largeCache.put(key, contact.displayName)
        contact.imageUri?.let { smallCache.put(key, it) }
        return contact
    }

    /**
     * A cache hit on the normalized key skips the scan; a miss, including a key cleared by a new
     * snapshot, falls back to find, which also refills the cache.
     */
    suspend fun getDisplayName(number: String): String? =
        largeCache.get(PhoneNumber(number).getNormalized()) ?: find(number)?.displayName

    suspend fun getImageUri(number: String): String? =
        smallCache.get(PhoneNumber(number).getNormalized()) ?: find(number)?.imageUri

    /** Contacts whose name contains the query, a typed phone number, and the permission row while contacts may not be read. */
    override fun search(query: String): Flow<List<Suggest>> = state.flow.map { snapshot ->
        val groups = ArrayList<Suggest>()
        if (snapshot == null) {
            // A null snapshot means the contacts are either not loaded yet or not permitted. The
            // permission row is added only in the second case, so a granted but still loading
            // state yields no contact rows at all.
            val context = (holder.permissions as PermissionController).context
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                groups.add(ContactsPermission.INSTANCE)
            }
        } else {
            // Case-insensitive substring match; an empty query matches every contact that has a
            // name.
            val items = contacts(snapshot).filter { it.contact.displayName?.contains(query, ignoreCase = true) == true }
                .map { raw ->
                    val contact = ContactItem(raw)
                    // Only the first phone row is used. A contact without phones gets no SMS or
                    // call command but can still be opened.
                    val phone = raw.phones.firstOrNull() as PhoneRow?
                    Item(contact, phone?.let { SmsCommand(contact, it.number, 0) }, phone?.let { CallCommand(contact, it.number, 0) },
                        OpenContactCommand(contact))
                }
            if (items.isNotEmpty()) groups.add(ContactGroup(ArrayList(items)))
        }
        // Spaces are stripped before the check, so "+1 555 0100" is tested as "+15550100". The
        // number group is added even when contacts are unavailable.
        if (PhoneNumberUtils.isGlobalPhoneNumber(query.replace(" ", ""))) {
            val number = PhoneNumber(query)
            groups.add(NumberGroup(number, SmsCommand(null, number, 1), CallCommand(null, number, 1), CreateContactCommand(number)))
        }
        groups
    }
}
