/*
 * Forwards each install-state update into a coroutine channel. Status 11 becomes a Downloaded
 * result carrying the update manager, and every other status becomes an InProgress result carrying
 * the state. tryOffer is shared with ResultDispatcher so that neither ever suspends when sending.
 */
package app.flow.handlers;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.ktx.AppUpdateResult;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class InstallStatusListener implements InstallStateUpdatedListener {
    public final ProducerScope navigator;
    public final AppUpdateManager callbacks;

    public InstallStatusListener(ProducerScope channelEndpoint, AppUpdateManager callbacks) {
        this.navigator = channelEndpoint;
        this.callbacks = callbacks;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        int status = state.installStatus();
        ProducerScope channelEndpoint = this.navigator;
        // Only status 11 maps to Downloaded; every other status, such as 2 or 3, is reported as
        // progress.
        if (status == 11) {
            tryOffer(channelEndpoint, new AppUpdateResult.Downloaded(this.callbacks));
        } else {
            tryOffer(channelEndpoint, new AppUpdateResult.InProgress(state));
        }
    }

    /** Offers without suspending; a closed channel just drops the value. */
    @SuppressWarnings({"deprecation", "unchecked"})
    static boolean tryOffer(SendChannel channel, Object element) {
        try {
            // offer returns false when the buffer is full and throws once the channel is closed;
            // both cases end in false here.
            return channel.offer(element);
        } catch (Exception e) {
            return false;
        }
    }
}
