package app.overlay;

import android.view.View;
import android.view.ViewGroup;

import builders.InsetsBuilder;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import functions.Combiner;

import java.util.Iterator;

import viewcompat.ChildIterator;
import viewcompat.InsetsBuilderImpl;
import viewcompat.ViewCompatHelper;

public final class InsetsApplier2 extends Lambda implements Combiner {

    public InsetsApplier2(final int n) {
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
        // Type 135 selects the inset types this view handles; the same mask is used when rewriting
        // the insets for the children.
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        final Insets insets = windowInsets.impl.getInsets(135);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        Intrinsics.checkNotNull(view);
        // Only left and right become padding here; top and bottom are left to the children. For
        // example insets 10,40,10,60 give padding 10 on each side and children see 0,40,0,60.
        com.bumptech.glide.d_2.N(view, insets.left, null, insets.right, null, 10);
        final InsetsBuilder builder = new InsetsBuilder(windowInsets);
        final int bottom = insets.bottom;
        final Insets verticalInsets = Insets.of(0, insets.top, 0, bottom);
        ((InsetsBuilderImpl) builder.impl).setInsets(135, verticalInsets);
        final WindowInsetsCompat childInsets = builder.build();
        Intrinsics.checkNotNullExpressionValue(childInsets, "build(...)");
        ViewGroup viewGroup;
        if (view instanceof ViewGroup) {
            viewGroup = (ViewGroup) view;
        } else {
            viewGroup = null;
        }
        if (viewGroup != null) {
            final Iterator iterator = new ChildIterator(0, viewGroup);
            while (iterator.hasNext()) {
                // Insets are sent to each child directly and CONSUMED is returned, so the
                // framework does not dispatch the originals again.
                ViewCompatHelper.dispatchInsets((View) iterator.next(), childInsets);
            }
        }
        final WindowInsetsCompat consumed = WindowInsetsCompat.CONSUMED;
        Intrinsics.checkNotNullExpressionValue(consumed, "CONSUMED");
        return consumed;
    }
}
