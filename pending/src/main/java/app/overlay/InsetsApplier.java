package app.overlay;

import android.view.View;

import com.google.android.gms.internal.ads.iq1;

import app.collections.InsetsState;
import app.collections.SuspendLambda;
import app.graphics.InsetValues;
import app.view.WindowInsetsWrapper;
import functions.Combiner;

/**
 * Runs the change callback only when the insets of the chosen type differ from the last ones seen,
 * and always passes the window insets on unchanged.
 */
public final class InsetsApplier extends SuspendLambda implements Combiner {
    public final InsetsState $state;
    public final Combiner $onInsetsChanged;
    public final int $insetsType;

    public InsetsApplier(int insetsType, InsetsState state, Combiner combiner) {
        super(2);
        this.$insetsType = insetsType;
        this.$state = state;
        this.$onInsetsChanged = combiner;
    }

    @Override
    public final Object combine(Object view, Object windowInsets) {
        View onInsets = (View) view;
        WindowInsetsWrapper insets = (WindowInsetsWrapper) windowInsets;
        iq1.k(onInsets, "$this$onInsets");
        iq1.k(insets, "windowInsets");
        InsetValues newInsets = insets.compat.getInsets($insetsType);
        iq1.j(newInsets, "getInsets(...)");
        // The callback runs before the state is updated, so it still sees the old value in
        // state.insets while handling the new one.
        if (!iq1.b(newInsets, $state.insets)) {
            $onInsetsChanged.combine(onInsets, newInsets);
            $state.insets = newInsets;
        }
        return insets;
    }
}
