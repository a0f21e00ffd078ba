package app.overlay

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.channels.SendChannel

/**
 * Listener that sends the focused view into a tracker channel when focus state changes.
 */
class FocusChangeListener(@JvmField val focusTracker: SendChannel<View?>) : ViewTreeObserver.OnGlobalFocusChangeListener {
    /**
     * Only the newly focused view is sent, possibly null when focus is lost; trySend does not
     * block, so a full channel may drop it.
     */
    override fun onGlobalFocusChanged(oldView: View?, newView: View?) {
        // On a closed channel, trySend also fails without throwing, so no exception reaches the
        // view tree.
        focusTracker.trySend(newView)
    }
}
