package app.overlay;

import android.view.View;
import android.view.ViewTreeObserver;

import app.coroutines.ChannelJob;
import kotlinx.coroutines.channels.SendChannel;

public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SendChannel callback;
    public final View targetView;
    public final boolean attached;

    public GlobalLayoutCallback(final ChannelJob callback, final View targetView, final boolean attached) {
        this.callback = callback;
        this.targetView = targetView;
        this.attached = attached;
    }

    @Override
    public final void onGlobalLayout() {
        final Boolean value = com.bumptech.glide.d_2.T(this.targetView, this.attached);
        ((ChannelJob) this.callback).trySend(value);
    }
}
