/*
 * Handles window insets by extracting one insets type and passing it to a callback only when it
 * differs from the last value seen. The previous Insets live in a shared Ref.ObjectRef, so
 * repeated calls compare against one stored value. The incoming WindowInsetsCompat is returned
 * unchanged rather than consumed.
 */
package app.overlay;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import functions.Combiner;

public final class InsetsApplier extends Lambda implements Combiner {
    public final Ref.ObjectRef $state;
    public final Combiner $onInsetsChanged;
    public final int $insetsType;

    public InsetsApplier(int insetsType, Ref.ObjectRef state, Combiner combiner) {
        super(2);
        this.$insetsType = insetsType;
        this.$state = state;
        this.$onInsetsChanged = combiner;
    }

    @Override
    public final Object combine(Object view, Object windowInsets) {
        View onInsets = (View) view;
        WindowInsetsCompat insets = (WindowInsetsCompat) windowInsets;
        Intrinsics.checkNotNullParameter(onInsets, "$this$onInsets");
        Intrinsics.checkNotNullParameter(insets, "windowInsets");
        // $insetsType is the type mask passed to getInsets, fixed when this handler is built.
        Insets newInsets = insets.getInsets($insetsType);
        Intrinsics.checkNotNullExpressionValue(newInsets, "getInsets(...)");
        // The callback runs before the state is updated, so it still sees the old value in
        // state.element while handling the new one.
        if (!Intrinsics.areEqual(newInsets, $state.element)) {
            $onInsetsChanged.combine(onInsets, newInsets);
            $state.element = newInsets;
        }
        return insets;
    }
}
