/*
 * Shared one-argument no-op. transform ignores its argument and returns Unit.
 */
package serial.descriptors;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import functions.Transformer;

public final class DescriptorBuilderAction extends Lambda implements Transformer {
    /**
     * Arity 1 is passed to Lambda.
     */
    public static final DescriptorBuilderAction INSTANCE = new DescriptorBuilderAction(1);

    @Override
    public final Object transform(Object obj) {
        return Unit.INSTANCE;
    }

    public DescriptorBuilderAction(int i) {
        super(i);
    }
}
