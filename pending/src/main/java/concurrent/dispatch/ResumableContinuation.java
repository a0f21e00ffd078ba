package concurrent.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.AbstractCoroutine;

import app.results.ResultBox;

/**
 * Coroutine that passes its final result on to a wrapped continuation.
 */
public class ResumableContinuation extends AbstractCoroutine implements CoroutineStackFrame {
    public final Continuation continuation;

    public ResumableContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(coroutineContext, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean isReusable() {
        return true;
    }

    @Override
    public void afterCompletion(Object obj) {
        // Normal completion resumes the wrapped continuation directly with the boxed result.
        this.continuation.resumeWith(ResultBox.box(obj));
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.continuation;
        // The wrapped continuation is the caller frame only if it is a stack frame; otherwise this
        // returns null.
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public void cancelWith(Object obj) {
        // Unlike afterCompletion, this resumes through the cancellable path.
        ContinuationResumer.resumeCancellableWith(IntrinsicsKt.intercepted(this.continuation), ResultBox.box(obj), null);
    }
}
