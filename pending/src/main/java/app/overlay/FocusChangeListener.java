package app.overlay;

import android.view.View;
import android.view.ViewTreeObserver;

import app.coroutines.ChannelEndpoint;
import app.coroutines.ChannelJob;

/**
 * Listener that sends the focused view into a tracker channel when focus state changes.
 * Implementation of {@link android.view.ViewTreeObserver.OnGlobalFocusChangeListener}
 * that sends focus changes to a tracker
 * Sends view focus changes to the provided channel when focus state changes
 */
public final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final ChannelEndpoint focusTracker;

    /**
     * The endpoint must be a ChannelJob, as onGlobalFocusChanged casts it back.
     */
    public FocusChangeListener(ChannelJob channelJob) {
        this.focusTracker = channelJob;
    }

    /**
     * Only the newly focused view is sent, possibly null when focus is lost; trySend does not
     * block, so a full channel may drop it.
     */
    @Override
    public final void onGlobalFocusChanged(View oldView, View newView) {
        ((ChannelJob) this.focusTracker).trySend(newView);
    }
}
