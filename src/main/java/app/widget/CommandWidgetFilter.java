package app.widget;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

/**
 * Decides which adapter items the widget delegate handles.
 */
public final class CommandWidgetFilter extends Lambda implements Function3 {

    public CommandWidgetFilter(int arity) {
        super(arity);
    }

    // Accepts only command widget entries of the adapter list.
    @Override
    public final Object invoke(Object item, Object noName1, Object noName2) {
        // Only the item is checked; the other two arguments are ignored.
        return item instanceof CommandWidget;
    }

}
