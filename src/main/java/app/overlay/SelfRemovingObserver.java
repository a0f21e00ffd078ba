package app.overlay;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

import app.ui.fragment.ObserverRegistry;
import app.ui.fragment.ScreenFragment;
import functions.Producer;

/**
 * A {@link FragmentLifecycleObserver} that runs its callback when notified about the fragment
 * passed to the constructor, then removes itself from that registry's observers.
 */
public final class SelfRemovingObserver implements FragmentManager.FragmentLifecycleCallbacks {
    /**
     * Fires once for the matching fragment and then unregisters.
     */
    public final ScreenFragment $owner;
    public final Producer $onAttached;
    public final ObserverRegistry $this_Self_removing;

    public SelfRemovingObserver(ScreenFragment screenFragment, ObserverRegistry screenLifecycle, androidx.lifecycle.b1_2 callback) {
        this.$owner = screenFragment;
        this.$onAttached = callback;
        this.$this_Self_removing = screenLifecycle;
    }

    @Override
    public final void onStateChanged(ObserverRegistry source, ScreenFragment fragment) {
        // Notifications about other fragments are ignored and keep the observer registered.
        if (Intrinsics.areEqual(fragment, this.$owner)) {
            this.$onAttached.produce();
            // Removing from observers during notification requires the registry to tolerate
            // removal while iterating.
            this.$this_Self_removing.observers.remove(this);
        }
    }
}
