package app.contacts

import android.provider.ContactsContract
import org.robolectric.Robolectric

/** Registers the contacts provider stand-in (stubs/) with Robolectric. */
fun installContactsStandIn(): ContactsProviderStandIn =
    Robolectric.setupContentProvider(ContactsProviderStandIn::class.java, ContactsContract.AUTHORITY)
