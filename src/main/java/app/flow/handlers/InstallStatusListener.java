package app.flow.handlers;

import com.google.android.gms.internal.ads.tr0;
import com.google.android.play.core.install.zza;

import app.coroutines.ChannelEndpoint;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import update.UpdateManager;

/**
 * Forwards only one fact: install status 11 sends the groups source, anything else sends
 * UpdateNotReady.
 */
public final class InstallStatusListener implements InstallStateUpdatedListener {
    public final ChannelEndpoint navigator;
    public final UpdateManager callbacks;

    public InstallStatusListener(ChannelEndpoint channelEndpoint, UpdateManager callbacks) {
        this.navigator = channelEndpoint;
        this.callbacks = callbacks;
    }

    @Override
    public final void onStateUpdate(zza state) {
        int status = state.a;
        ChannelEndpoint channelEndpoint = this.navigator;
        if (status == 11) {
            tr0.Y(channelEndpoint, new GroupsSource(this.callbacks));
        } else {
            tr0.Y(channelEndpoint, new UpdateNotReady());
        }
    }
}
