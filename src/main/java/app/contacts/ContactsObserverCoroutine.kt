package app.contacts

import android.content.Context
import android.provider.ContactsContract
import app.observers.ContactsContentObserver
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Watches the contacts table until the producer is closed, then unregisters the observer.
suspend fun ProducerScope<Unit>.observeContacts(context: Context) {
    val observer = ContactsContentObserver(this)
    // Passing true also reports changes on URIs beneath the contacts URI.
    context.contentResolver.registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, observer)
    // Suspends until close or cancellation, then runs the cleanup.
    awaitClose { context.contentResolver.unregisterContentObserver(observer) }
}
