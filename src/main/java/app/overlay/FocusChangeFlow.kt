/*
 * Emits the view's current focus into the producer channel, then forwards later focus changes
 * through a global focus listener on the view tree observer until the channel closes and the
 * listener is removed.
 */
package app.overlay

import android.view.View
import android.view.ViewTreeObserver
import android.view.ViewTreeObserver.OnGlobalFocusChangeListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<View?>.FocusChangeFlow(view: View) {
    val channel = this
    val focus = view.findFocus()
    // Sent before registering so collectors start with the current focus, possibly null, without
    // waiting for a change.
    channel.trySend(focus)

    val listener: OnGlobalFocusChangeListener = FocusChangeListener(channel)

    // Kept so the close block can try the observer the listener was added to.
    val viewTreeObserver: ViewTreeObserver = view.viewTreeObserver
    viewTreeObserver.addOnGlobalFocusChangeListener(listener)

    channel.awaitClose {
        // The first observer may have died meanwhile; the view's current one holds the listener then.
        (if (viewTreeObserver.isAlive) viewTreeObserver else view.viewTreeObserver).removeOnGlobalFocusChangeListener(listener)
    }
}
