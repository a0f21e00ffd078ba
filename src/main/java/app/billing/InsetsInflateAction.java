/*
 * Two shared two-argument functions chosen by the combine field. INSETS (0) pads a view's bottom
 * by the system-bar inset. INFLATER (1) inflates a layout resource for a parent.
 */
package app.billing;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import functions.Combiner;

public final class InsetsInflateAction extends Lambda implements Combiner {
    public static final InsetsInflateAction INFLATER;
    public static final InsetsInflateAction INSETS;
    /**
     * Picks the branch in combine: 0 is the insets case, and any other value takes the inflate
     * case.
     */
    public final int combine;

    static {
        INSETS = new InsetsInflateAction(0);
        INFLATER = new InsetsInflateAction(1);
    }

    public InsetsInflateAction(int i) {
        super(2);
        this.combine = i;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        switch (this.combine) {
            case 0:
                View view = (View) obj;
                Insets insets = (Insets) obj2;
                Intrinsics.checkNotNullParameter(view, "$this$onInsetsFromSystemBars");
                Intrinsics.checkNotNullParameter(insets, "it");
                // Only the bottom side gets a value; null is passed for the other three sides.
                com.bumptech.glide.UiHelpers.updatePaddingFromInitial(view, null, null, null, insets.bottom);
                return Unit.INSTANCE;
            default:
                ViewGroup viewGroup = (ViewGroup) obj;
                int intValue = ((Number) obj2).intValue();
                // With attachToRoot false, the view gets the parent's layout params but comes back
                // unattached, so the caller must add it.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(intValue, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026          false\n        )");
                return inflate;
        }
    }
}
