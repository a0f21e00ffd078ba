package app.overlay;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link FragmentOnAttachListener} that runs its callback when the fragment passed to the
 * constructor is attached, then removes itself from that manager's listeners.
 */
public final class SelfRemovingObserver implements FragmentOnAttachListener {
    /**
     * Fires once for the matching fragment and then unregisters.
     */
    public final Fragment $owner;
    public final Function0 $onAttached;
    public final FragmentManager $this_Self_removing;

    public SelfRemovingObserver(Fragment screenFragment, FragmentManager screenLifecycle, Function0 callback) {
        this.$owner = screenFragment;
        this.$onAttached = callback;
        this.$this_Self_removing = screenLifecycle;
    }

    @Override
    public final void onAttachFragment(@NonNull FragmentManager source, @NonNull Fragment fragment) {
        // Notifications about other fragments are ignored and keep the observer registered.
        if (Intrinsics.areEqual(fragment, this.$owner)) {
            this.$onAttached.invoke();
            this.$this_Self_removing.removeFragmentOnAttachListener(this);
        }
    }
}
