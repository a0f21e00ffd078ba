package app.overlay;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspend call; setting the sign bit of label marks it as resumed before
 * re-entering.
 */
public final class InsetsCoroutine extends ContinuationImpl {
    public int label;
    public Iterator L$1;
    public Object result;

    public InsetsCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.UiHelpers.awaitFragmentGates(null, this);
    }
}
