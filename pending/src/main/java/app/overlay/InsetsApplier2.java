package app.overlay;

import android.view.View;
import android.view.ViewGroup;

import builders.InsetsBuilder;

import com.google.android.gms.internal.ads.iq1;

import functions.Combiner;

import graphics.InsetValues;

import java.util.Iterator;

import lambdas.ArityLambda;

import viewcompat.ChildIterator;
import viewcompat.InsetsBuilderImpl;
import viewcompat.InsetsCompat;
import viewcompat.ViewCompatHelper;

public final class InsetsApplier2 extends ArityLambda implements Combiner {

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
        final InsetsCompat windowInsets = (InsetsCompat) o2;
        // Type 135 selects the inset types this view handles; the same mask is used when rewriting
        // the insets for the children.
        iq1.k(windowInsets, "windowInsets");
        final InsetValues insets = windowInsets.impl.getInsets(135);
        iq1.j(insets, "getInsets(...)");
        iq1.h(view);
        // Only left and right become padding here; top and bottom are left to the children. For
        // example insets 10,40,10,60 give padding 10 on each side and children see 0,40,0,60.
        com.bumptech.glide.d_2.N(view, insets.left, null, insets.right, null, 10);
        final InsetsBuilder builder = new InsetsBuilder(windowInsets);
        final int bottom = insets.bottom;
        final InsetValues verticalInsets = InsetValues.of(0, insets.top, 0, bottom);
        ((InsetsBuilderImpl) builder.impl).setInsets(135, verticalInsets);
        final InsetsCompat childInsets = builder.build();
        iq1.j(childInsets, "build(...)");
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
        final InsetsCompat consumed = InsetsCompat.CONSUMED;
        iq1.j(consumed, "CONSUMED");
        return consumed;
    }
}
