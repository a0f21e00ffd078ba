/*
 * Two-argument callback whose kind picks the behaviour. Kind 0 forwards the second value to target
 * only when the two values differ. Every other kind returns whether target maps both values to
 * equal results.
 */
package app.overlay;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import functions.Combiner;
import functions.Transformer;

public final class CallbackAction extends Lambda implements Combiner {
    public final int kind;
    public final Transformer target;

    public CallbackAction(final int kind, final Transformer transformer) {
        super(2);
        this.kind = kind;
        this.target = transformer;
    }

    @Override
    public final Object combine(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                // Example: combine("a", "a") calls nothing, while combine("a", "b") calls target
                // with "b". areEqual also treats two nulls as equal.
                if (!Intrinsics.areEqual(o, o2)) {
                    this.target.transform(o2);
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(o, "$this$callback");
                Intrinsics.checkNotNullParameter(o2, "it");
                return Intrinsics.areEqual(this.target.transform(o), this.target.transform(o2));
            }
        }
    }
}
