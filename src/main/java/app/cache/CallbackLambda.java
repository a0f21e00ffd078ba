/*
 * Both methods choose their behaviour from kind. combine sends kinds 0 to 2 to compare, which
 * returns a Boolean. For kind 3 and above, combine treats its arguments as a view holder and a
 * Boolean, sets the view's activated state and returns Unit. One class therefore serves as the
 * content check for diffing and as the highlight action for the touch callbacks.
 */
package app.cache;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import functions.Combiner;

/**
 * Two-argument callbacks selected by kind: 0 and 1 compare for equality, 2 always
 * answers true, the others set the item view's activated state.
 */
public final class CallbackLambda extends Lambda implements Combiner {

    public static final CallbackLambda EQUALITY = new CallbackLambda(0);

    public static final CallbackLambda ACTIVATE = new CallbackLambda(3);

    public static final CallbackLambda ACTIVATE_OFF = new CallbackLambda(4);

    /**
     * Fixed at construction. Both methods switch on it, so one instance never mixes comparison and
     * highlighting.
     */
    public final int kind;

    public CallbackLambda(int kind) {
        super(2);
        this.kind = kind;

    }

    public final Boolean compare(Object value, Object other) {
        switch (kind) {
            case 0:
            case 1:
                // Null arguments throw here, so a null item never reaches the equality check.
                Intrinsics.checkNotNullParameter(value, "$this$callback");
                Intrinsics.checkNotNullParameter(other, "it");
                // Uses equals semantics, so two distinct but equal items count as the same
                // content.
                return Intrinsics.areEqual(value, other);
            default:
                // Reached only for kind 2 when called through combine. The arguments are still
                // null-checked, and the answer is true regardless of their values.
                Intrinsics.checkNotNullParameter(value, "$this$callback");
                Intrinsics.checkNotNullParameter(other, "it");
                return true;
        }
    }

    @Override
    public final Object combine(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        RecyclerView.ViewHolder holder;
        boolean activated;
        switch (kind) {
            case 0:
            case 1:
            case 2:
                return compare(first, second);
            case 3:
            default:
                // A non-holder first argument throws ClassCastException, and a null second
                // argument throws NullPointerException on unboxing.
                holder = (RecyclerView.ViewHolder) first;
                activated = ((Boolean) second).booleanValue();
                switch (kind) {
                    case 3:
                        Intrinsics.checkNotNullParameter(holder, "$this$null");
                        holder.itemView.setActivated(activated);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(holder, "$this$null");
                        holder.itemView.setActivated(activated);
                }
                // Returns Unit rather than null, so callers that ignore the result still get a
                // non-null value.
                return unit;
        }
    }

}
