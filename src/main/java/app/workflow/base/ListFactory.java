/*
 * No-argument factory. Kind 0 returns a new Pair(0, 0) and any other kind a new empty ArrayList,
 * so each call yields a separate object that callers do not share.
 */
package app.workflow.base;

import kotlin.Pair;
import kotlin.jvm.internal.Lambda;

import functions.Producer;

import java.util.ArrayList;

public final class ListFactory extends Lambda implements Producer {
    public static final ListFactory PAIR_FACTORY = new ListFactory(0);
    public static final ListFactory LIST_FACTORY = new ListFactory(1);
    public final int kind;

    public ListFactory(int i) {
        // Arity 0, because produce() takes no arguments.
        super(0);
        this.kind = i;
    }

    @Override
    public final Object produce() {
        switch (this.kind) {
            case 0:
                Integer zero = 0;
                return new Pair(zero, zero);
            default:
                return new ArrayList();
        }
    }
}
