/*
 * A two-argument function object whose kind picks one of four behaviours, one for each constant
 * below: matching items by id, matching by shared checked state or full equality, returning a
 * fixed key, and inflating a view. Callers go through combine, which casts its arguments to
 * whatever that kind expects.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import functions.Combiner;

public final class RecVarPredicate extends Lambda implements Combiner {
    /**
     * Kind 0 treats two items as matching when their ids are equal.
     */
    public static final RecVarPredicate SAME_ID = new RecVarPredicate(0);
    /**
     * Kind 1 treats two items as matching when both are checked or when every field is equal.
     */
    public static final RecVarPredicate SAME_ID_OR_CHECKED = new RecVarPredicate(1);
    /**
     * Kind 2 returns "rec_vars" whatever the two items are.
     */
    public static final RecVarPredicate KEY_SELECTOR = new RecVarPredicate(2);
    /**
     * Kind 3 takes a parent ViewGroup and a layout resource id and inflates that layout without
     * attaching it.
     */
    public static final RecVarPredicate VIEW_INFLATER = new RecVarPredicate(3);
    public final int kind;

    public RecVarPredicate(int kind) {
        super(2);
        this.kind = kind;
    }

    /**
     * Kind 0 takes the id branch and every other kind takes the checked branch. Called directly,
     * kinds 2 and 3 would therefore give the checked result.
     */
    public final Boolean compare(RecVarItem recVarItem, RecVarItem recVarItem2) {
        boolean z = true;
        boolean z2 = false;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recVarItem, "$this$callback");
                Intrinsics.checkNotNullParameter(recVarItem2, "it");
                if (recVarItem.id != recVarItem2.id) {
                    z = false;
                }
                return z;
            default:
                Intrinsics.checkNotNullParameter(recVarItem, "$this$callback");
                Intrinsics.checkNotNullParameter(recVarItem2, "it");
                // For example, two checked items with different text give true. One checked and
                // one unchecked item give false, since their checked flags already differ. Two
                // unchecked items give true only when they are fully equal.
                if (!recVarItem.checked || !recVarItem2.checked) {
                    z = false;
                }
                if (z || Intrinsics.areEqual(recVarItem, recVarItem2)) {
                    z2 = true;
                }
                return z2;
        }
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return compare((RecVarItem) obj, (RecVarItem) obj2);
            case 1:
                return compare((RecVarItem) obj, (RecVarItem) obj2);
            case 2:
                RecVarItem recVarItem = (RecVarItem) obj;
                RecVarItem recVarItem2 = (RecVarItem) obj2;
                Intrinsics.checkNotNullParameter(recVarItem, "$this$callback");
                Intrinsics.checkNotNullParameter(recVarItem2, "it");
                return "rec_vars";
            default:
                ViewGroup viewGroup = (ViewGroup) obj;
                // Passing false for attachToRoot uses the parent only for layout params and does
                // not add the view to it.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(((Number) obj2).intValue(), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026          false\n        )");
                return inflate;
        }
    }
}
