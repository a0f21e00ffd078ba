/*
 * Sends an initial Boolean computed from the view and force flag, then registers a global layout
 * callback built from the same arguments until the channel closes.
 */
package app.overlay

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Boolean>.LayoutChangeFlow(view: View, force: Boolean) {
    val channel = this
    val offset = com.bumptech.glide.UiHelpers.isContentVisible(view, force)
    // Sent before registering so collectors get a value even without another layout pass.
    channel.trySend(offset)

    val listener = GlobalLayoutCallback(channel, view, force)

    val viewTreeObserver: ViewTreeObserver = view.viewTreeObserver
    viewTreeObserver.addOnGlobalLayoutListener(listener)

    channel.awaitClose {
        // The first observer may have died meanwhile; the view's current one holds the listener then.
        (if (viewTreeObserver.isAlive) viewTreeObserver else view.viewTreeObserver).removeOnGlobalLayoutListener(listener)
    }
}
