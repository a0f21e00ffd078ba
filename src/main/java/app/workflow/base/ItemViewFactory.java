/*
 * Two-argument factory that inflates a layout resource for a given parent; combine unpacks the
 * ViewGroup and resource id and calls inflate. CONTACT_ROW and SECTION_ROW are shared instances
 * with view types 0 and 1.
 */
package app.workflow.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import functions.Combiner;


public final class ItemViewFactory extends Lambda implements Combiner {

    public static final ItemViewFactory CONTACT_ROW = new ItemViewFactory(0);
    public static final ItemViewFactory SECTION_ROW = new ItemViewFactory(1);

    public final int viewType;

    public ItemViewFactory(int viewType) {
        super(2);
        this.viewType = viewType;
    }

    public final View inflate(ViewGroup parent, int layoutResId) {
        switch (viewType) {
            case 0: {
                // Passing the parent with attachToRoot false lets the inflater build layout params
                // from the parent while leaving the view unattached for the caller to add.
                View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
                return view;
            }
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
                return view;
            }
        }
    }

    @Override
    public final Object combine(Object viewGroup, Object layoutResId) {
        return inflate((ViewGroup) viewGroup, ((Number) layoutResId).intValue());
    }
}
