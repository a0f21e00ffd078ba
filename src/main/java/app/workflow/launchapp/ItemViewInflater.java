/*
 * Two-argument function that takes a parent ViewGroup and a layout resource id and returns the
 * inflated View. INSTANCE is a shared instance with arity 2.
 */
package app.workflow.launchapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import functions.Combiner;

public final class ItemViewInflater extends Lambda implements Combiner {
    public static final ItemViewInflater INSTANCE = new ItemViewInflater(2);

    public ItemViewInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        ViewGroup viewGroup = (ViewGroup) obj;
        // Inflates the layout id given as second argument into the parent, without attaching it
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(((Number) obj2).intValue(), viewGroup, false);
        // Throws if inflate ever returns null, with the source expression that produced the value
        // as its message.
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026          false\n        )");
        return inflate;
    }
}
