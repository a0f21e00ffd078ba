/*
 * Holds suspension state for UiHelpers.openGateAfter, with label, state and result carrying its
 * progress between resumptions. invokeSuspend stores the resumed value, sets label's sign bit to
 * mark a resumption, and re-enters openGateAfter with this object.
 */
package app.overlay;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimationCoroutine extends ContinuationImpl {
    public int label;
    public WaiterSet state;
    public Object result;

    public AnimationCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.UiHelpers.openGateAfter(null, 0L, null, this);
    }
}
