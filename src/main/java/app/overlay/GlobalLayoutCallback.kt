package app.overlay

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.channels.SendChannel

/** Sends UiHelpers.isContentVisible(targetView, attached) into the channel on every global layout pass. */
class GlobalLayoutCallback(
    @JvmField val callback: SendChannel<Boolean>,
    @JvmField val targetView: View,
    @JvmField val attached: Boolean
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val value = com.bumptech.glide.UiHelpers.isContentVisible(targetView, attached)
        // trySend never blocks the layout pass; if the channel is full or closed, this value is
        // dropped.
        callback.trySend(value)
    }
}
