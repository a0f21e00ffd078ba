package app.overlay

import android.view.View
import android.view.ViewTreeObserver
import android.view.ViewTreeObserver.OnGlobalFocusChangeListener
import callbacks.ListenerRemoval
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View?>.FocusChangeFlow(view: View) {
    val channel = this
    val focus = view.findFocus()
    // Sends the currently focused view first, so collectors get a value before any change happens.
    channel.trySend(focus)

    val listener: OnGlobalFocusChangeListener = FocusChangeListener(channel)

    val viewTreeObserver: ViewTreeObserver = view.viewTreeObserver
    // Once this listener is added, it stays registered until the channel closes and awaitClose
    // runs the removal.
    viewTreeObserver.addOnGlobalFocusChangeListener(listener)

    val block = ListenerRemoval(viewTreeObserver, view, listener, 5)
    channel.awaitClose(block)
}
