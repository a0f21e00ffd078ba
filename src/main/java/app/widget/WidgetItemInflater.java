/*
 * Inflates a row view for the list adapter. The second argument is used as the layout resource id
 * and inflated with the parent's context without attaching, because the RecyclerView attaches rows
 * itself.
 */
package app.widget;

import android.view.View;
import android.view.ViewGroup;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.internal.Lambda;

public final class WidgetItemInflater extends Lambda implements Function2 {

    /**
     * Shared instance; the class holds no state of its own.
     */
    public static final WidgetItemInflater INSTANCE = new WidgetItemInflater(2);

    public WidgetItemInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object parent, Object viewType) {
        ViewGroup parentGroup = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(parentGroup, "parent");
        View view = LayoutInflater.from(parentGroup.getContext()).inflate(((Number) viewType).intValue(), parentGroup, false);
        return view;
    }

}
