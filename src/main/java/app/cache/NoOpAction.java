/*
 * Producer that does nothing and returns Unit. DragCallback uses the shared instance when bit 2 of
 * defaults is set.
 */
package app.cache;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import functions.Producer;

public final class NoOpAction extends Lambda implements Producer {

    public static final NoOpAction NO_OP = new NoOpAction(0);

    public NoOpAction(int arity) {
        super(arity);

    }

    @Override
    public final Object produce() {
        return Unit.INSTANCE;
    }

}
