package app.contacts

import android.content.Context
import android.provider.ContactsContract
import app.flow.handlers.DeferredTask
import app.observers.ContactsContentObserver
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Watches the contacts table until the producer is closed, then runs the cleanup task.
suspend fun ProducerScope<*>.observeContacts(context: Context) {
    val observer = ContactsContentObserver(this)
    // Passing true also reports changes on URIs beneath the contacts URI.
    context.contentResolver.registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, observer)
    val job = DeferredTask(context, 11, observer)
    // Suspends until close or cancellation, then runs the cleanup task.
    awaitClose(job)
}
