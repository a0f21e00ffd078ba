package app.observers

import android.database.ContentObserver
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends a signal to [scope] on every change of the observed contacts data.
 */
class ContactsContentObserver(private val scope: ProducerScope<Unit>) : ContentObserver(null) {
    /**
     * With a null handler, onChange is called on a binder thread.
     */
    override fun onChange(selfChange: Boolean) {
        // trySend never blocks that thread; a send that fails is dropped.
        scope.trySend(Unit)
    }
}
