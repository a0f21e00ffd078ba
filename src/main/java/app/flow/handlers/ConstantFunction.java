/*
 * A Producer that returns Unit on every call; the kind argument is ignored, so ZERO and ONE behave
 * the same.
 */
package app.flow.handlers;

import kotlin.Unit;
import functions.Producer;

public final class ConstantFunction implements Producer {
    public static final ConstantFunction ZERO = new ConstantFunction(0);

    public static final ConstantFunction ONE = new ConstantFunction(1);

    public ConstantFunction(int kind) {
    }

    @Override
    public final Object produce() {
        return Unit.INSTANCE;
    }
}
