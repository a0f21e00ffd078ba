/*
 * Two checks on contact loading. The first loads contacts with no provider answering, adds a phone
 * row, and shows that the snapshot comes back equal through a Parcel and keeps its normalized
 * number. The second builds a ContactsHolder over the activity's lifecycle and a
 * PermissionController. It shows the holder stays empty until READ_CONTACTS is granted and
 * requested, then loads the installed contacts and picks up a later one after a change notice.
 */
package app.contacts

import android.Manifest.permission.READ_CONTACTS
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import permissions.PermissionController

@RunWith(RobolectricTestRunner::class)
class ContactsLoaderTest {
    @Test
    fun loadsASnapshotThatSurvivesParcelling() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // No contacts provider answers under Robolectric: every query gives an empty list.
        val empty = runBlocking { loadContacts(context) }
        assertEquals(emptyList<Any>(), empty.contacts)

        val phone = PhoneRow(7, "key", PhoneNumber("+1 (555) 010-0000"), ContactLabel(2, null), null)
        // withPhones builds a snapshot from the empty one, with the given phone list.
        val snapshot = ContactsSnapshot.withPhones(empty, arrayListOf(phone))
        val parcel = Parcel.obtain()
        snapshot.writeToParcel(parcel, 0)
        // Reading has to start where the write began, at the parcel's start.
        parcel.setDataPosition(0)
        val copy = ContactsSnapshot.CREATOR.createFromParcel(parcel)
        // Equality covers the whole snapshot, so every field that is written must be read back.
        assertEquals(snapshot, copy)
        // Normalizing keeps the plus sign and the digits: "+1 (555) 010-0000" becomes
        // "+15550100000".
        assertEquals("+15550100000", (copy.phones[0] as PhoneRow).number.getNormalized())
    }

    @Test
    fun holderLoadsOnceReadContactsIsGrantedAndReloadsOnChange() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val provider = installContactsStandIn().apply { add("a", "Anna", "+1 555 0100") }
        val controller = PermissionController(app, activity.lifecycle)
        val holder = ContactsHolder(activity.lifecycle, ContextHolder(app), controller)
        shadowOf(Looper.getMainLooper()).idle()
        // Without the permission the holder holds null, not an empty snapshot.
        assertNull(holder.contacts.value)

        shadowOf(app).grantPermissions(READ_CONTACTS)
        // The grant comes first, and the request is what tells the controller, after which the
        // holder loads.
        controller.requestPermissions(listOf(READ_CONTACTS), null)
        // Up to 100 polls 20 ms apart, because loading finishes in real time and its result
        // reaches the holder when the main looper is idled.
        repeat(100) {
            if (holder.contacts.value == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // Only the installed contact is loaded, and "+1 555 0100" normalizes to "+15550100".
        assertEquals(listOf("+15550100"), holder.contacts.value!!.phones.map { (it as PhoneRow).number.getNormalized() })

        // A contact added while the app runs shows after the provider's change notice.
        provider.add("b", "Bob", "+1 555 0200")
        // The notice on the Contacts URI is what the holder reacts to; adding the row alone does
        // not trigger a reload.
        app.contentResolver.notifyChange(android.provider.ContactsContract.Contacts.CONTENT_URI, null)
        repeat(100) {
            if (holder.contacts.value!!.phones.size < 2) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // The reload shows both the first contact and the one added while the app ran.
        assertEquals(2, holder.contacts.value!!.phones.size)
    }
}
