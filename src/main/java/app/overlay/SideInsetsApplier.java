/*
 * Window-insets callback that splits the insets of one type mask between a view and its children.
 */
package app.overlay;

import android.view.View;
import android.view.ViewGroup;


import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import functions.Combiner;

import java.util.Iterator;

import androidx.core.view.ViewCompat;

public final class SideInsetsApplier extends Lambda implements Combiner {

    public SideInsetsApplier(final int n) {
        super(n);
    }

    /**
     * Pads the view with the horizontal insets, passes only the vertical insets on to
     * its children and reports the insets as consumed.
     */
    @Override
    public final Object combine(final Object o, final Object o2) {
        final View view = (View) o;
        final WindowInsetsCompat windowInsets = (WindowInsetsCompat) o2;
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        final Insets insets = windowInsets.getInsets(135);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        Intrinsics.checkNotNull(view);
        // Example: insets of left 24, top 60, right 16 and bottom 48 pad the view to 24 and 16 at
        // the sides. Top and bottom are passed as null. The children then receive 0, 60, 0 and 48
        // for that mask.
        com.bumptech.glide.UiHelpers.updatePaddingFromInitial(view, insets.left, null, insets.right, null);
        final WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(windowInsets);
        final int bottom = insets.bottom;
        final Insets verticalInsets = Insets.of(0, insets.top, 0, bottom);
        builder.setInsets(135, verticalInsets);
        final WindowInsetsCompat childInsets = builder.build();
        Intrinsics.checkNotNullExpressionValue(childInsets, "build(...)");
        ViewGroup viewGroup;
        if (view instanceof ViewGroup) {
            viewGroup = (ViewGroup) view;
        } else {
            viewGroup = null;
        }
        // Children get the insets directly from this loop, because the consumed result returned
        // below stops further dispatch down the tree. A view that is not a ViewGroup is only
        // padded.
        if (viewGroup != null) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                ViewCompat.dispatchApplyWindowInsets(viewGroup.getChildAt(i), childInsets);
            }
        }
        final WindowInsetsCompat consumed = WindowInsetsCompat.CONSUMED;
        Intrinsics.checkNotNullExpressionValue(consumed, "CONSUMED");
        return consumed;
    }
}
