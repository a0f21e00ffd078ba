/*
 * Turns the result of the update-info lookup into the first value on the update channel.
 * Availability 1 sends NotAvailable and closes the channel, and 0 closes it with an
 * InstallException. Availability 2 or 3 with install status 11 sends Downloaded and closes the
 * channel. With any other install status it registers the install listener and sends Available.
 */
package app.flow.handlers;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.ktx.AppUpdateResult;

import kotlinx.coroutines.channels.ProducerScope;

public final class ResultDispatcher implements OnSuccessListener {
    public final ProducerScope navigator;
    public final AppUpdateManager listeners;
    public final InstallStateUpdatedListener listener;

    public ResultDispatcher(ProducerScope navigator, AppUpdateManager listeners, InstallStateUpdatedListener listener) {
        this.navigator = navigator;
        this.listeners = listeners;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object obj) {
        AppUpdateInfo info = (AppUpdateInfo) obj;
        int availability = info.updateAvailability();
        // Values other than 0 to 3 send nothing and leave the channel open.
        if (availability != 0) {
            if (availability != 1) {
                if (availability == 2 || availability == 3) {
                    if (info.installStatus() == 11) {
                        InstallStatusListener.tryOffer(navigator, new AppUpdateResult.Downloaded(listeners));
                        // Closing with null ends the flow normally after its single Downloaded
                        // value.
                        navigator.close(null);
                    } else {
                        AppUpdateManager manager = this.listeners;
                        InstallStateUpdatedListener listener = this.listener;
                        // Registration is undone by the unregister in DeferredTask kind 0.
                        manager.registerListener(listener);
                        // The channel stays open so the listener registered just above can keep
                        // sending progress through it.
                        InstallStatusListener.tryOffer(navigator, new AppUpdateResult.Available(listeners, info));
                    }
                }
            } else {
                InstallStatusListener.tryOffer(navigator, AppUpdateResult.NotAvailable.INSTANCE);
                navigator.close(null);
            }
        } else {
            ProducerScope navigator = this.navigator;
            // Closing with a cause makes the flow's collector fail with this exception, which
            // carries the code -2.
            InstallException failure = new InstallException(-2);
            navigator.close(failure);
        }
    }
}
