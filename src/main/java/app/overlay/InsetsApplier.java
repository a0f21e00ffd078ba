package app.overlay;

import android.view.View;

import androidx.core.graphics.Insets;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import app.collections.InsetsState;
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
        Intrinsics.checkNotNullParameter(onInsets, "$this$onInsets");
        Intrinsics.checkNotNullParameter(insets, "windowInsets");
        Insets newInsets = insets.compat.getInsets($insetsType);
        Intrinsics.checkNotNullExpressionValue(newInsets, "getInsets(...)");
        // The callback runs before the state is updated, so it still sees the old value in
        // state.insets while handling the new one.
        if (!Intrinsics.areEqual(newInsets, $state.insets)) {
            $onInsetsChanged.combine(onInsets, newInsets);
            $state.insets = newInsets;
        }
        return insets;
    }
}
