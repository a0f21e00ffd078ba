/*
 * Turns a cancellable command into a one-argument callback. transform ignores its argument,
 * cancels the held CommandSource, and returns Unit.INSTANCE as the callback's result.
 */
package app.network;

import core.Unit;
import functions.Transformer;
import lambdas.ArityLambda;

/**
 * super(1) declares arity 1, which matches transform's single parameter. The variant is fixed at
 * construction and only selects a switch branch.
 */
public final class CancelOnThrow extends ArityLambda implements Transformer {
    public final int variant;
    public final CommandSource handle;

    public CancelOnThrow(CommandSource handle, int variant) {
        super(1);
        this.variant = variant;
        this.handle = handle;
    }

    // Every variant cancels the call once the callback fires.
    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        CommandSource call = this.handle;
        // Every outer and inner branch reaches the same cancel call. So a variant of 0, 1 or 7
        // each cancels handle once and returns unit, and the variant makes no visible difference.
        switch (this.variant) {
            case 0:
                switch (this.variant) {
                    case 0:
                        call.cancel();
                        break;
                    case 1:
                        call.cancel();
                        break;
                    default:
                        call.cancel();
                        break;
                }
                return unit;
            case 1:
                switch (this.variant) {
                    case 0:
                        call.cancel();
                        break;
                    case 1:
                        call.cancel();
                        break;
                    default:
                        call.cancel();
                        break;
                }
                return unit;
            default:
                switch (this.variant) {
                    case 0:
                        call.cancel();
                        break;
                    case 1:
                        call.cancel();
                        break;
                    default:
                        call.cancel();
                        break;
                }
                return unit;
        }
    }
}
