package app.flow.handlers;

import com.google.android.gms.internal.ads.tr0;

import app.coroutines.ChannelEndpoint;
import app.coroutines.ChannelJob;
import errors.UpdateFailure;
import tasks.SuccessListener;
import update.UpdateInfo;
import update.UpdateManager;

/**
 * Routes an update-info result to the channel and closes it for every outcome except a pending
 * update with install status other than 11.
 */
public final class ResultDispatcher implements SuccessListener {
    public final ChannelEndpoint navigator;
    public final UpdateManager listeners;
    public final UpdateStateListener listener;

    public ResultDispatcher(ChannelEndpoint navigator, UpdateManager listeners, UpdateStateListener listener) {
        this.navigator = navigator;
        this.listeners = listeners;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object obj) {
        UpdateInfo info = (UpdateInfo) obj;
        int availability = info.availability;
        // Availability 0 closes the channel with an UpdateFailure instead of sending a value.
        if (availability != 0) {
            if (availability != 1) {
                if (availability == 2 || availability == 3) {
                    // Install status 11 means the same as in InstallStatusListener: the groups
                    // source is sent and the channel closed.
                    if (info.installStatus == 11) {
                        tr0.Y(navigator, new GroupsSource(listeners));
                        ((ChannelJob) navigator).close(null);
                    } else {
                        UpdateManager manager = this.listeners;
                        UpdateStateListener listener = this.listener;
                        // Registration happens under the manager lock, matching the unregister in
                        // DeferredTask kind 0.
                        synchronized (manager) {
                            manager.registry.register(listener);
                        }
                        tr0.Y(navigator, new ContactsSource(listeners, info));
                    }
                }
            } else {
                tr0.Y(navigator, ContactsRepository.INSTANCE);
                ((ChannelJob) navigator).close(null);
            }
        } else {
            ChannelEndpoint navigator = this.navigator;
            UpdateFailure failure = new UpdateFailure(-2, 1);
            ((ChannelJob) navigator).close(failure);
        }
    }
}
