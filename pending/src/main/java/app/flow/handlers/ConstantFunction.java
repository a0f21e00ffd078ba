package app.flow.handlers;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Producer;

/**
 * The constructor ignores kind, so ZERO and ONE behave identically and produce always returns
 * Unit.
 */
public final class ConstantFunction extends SuspendLambda implements Producer {
    public static final ConstantFunction ZERO = new ConstantFunction(0);

    public static final ConstantFunction ONE = new ConstantFunction(1);

    public ConstantFunction(int kind) {
        super(0);
    }

    @Override
    public final Object produce() {
        return Unit.INSTANCE;
    }
}
