package app.widget;

import android.view.View;
import android.view.ViewGroup;

import functions.Combiner;

import layouts.LayoutInflaters;

import kotlin.jvm.internal.Lambda;

/**
 * One shared stateless instance inflates a widget item row into the RecyclerView parent.
 */
public final class WidgetItemInflater extends Lambda implements Combiner {

    public static final WidgetItemInflater INSTANCE = new WidgetItemInflater(2);

    public WidgetItemInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object combine(Object parent, Object viewType) {
        ViewGroup parentGroup = (ViewGroup) parent;
        // viewType carries the layout resource id; attachToRoot is false because the RecyclerView
        // attaches the row itself.
        View view = LayoutInflaters.inflate(parentGroup, "parent", ((Number) viewType).intValue(), parentGroup, false);
        return view;
    }

}
