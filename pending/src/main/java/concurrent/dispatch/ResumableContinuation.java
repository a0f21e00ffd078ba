/*
 * Coroutine that hands its outcome back to a waiting continuation. Normal completion resumes it
 * directly with the boxed result, while cancelWith resumes it through
 * ContinuationResumer.resumeCancellableWith. When the continuation is a stack frame, it is
 * reported as the caller frame, which links debug stack traces.
 */
package concurrent.dispatch;

import com.google.android.gms.internal.ads.tr0;

import app.continuations.CoroutineStackFrame;

import app.coroutines.AbstractCoroutine;

import app.coroutines3.Continuation;
import app.coroutines3.CoroutineContext;

import app.results.ResultBox;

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
        this.continuation.resumeWith(ResultBox.box(obj));
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.continuation;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public void cancelWith(Object obj) {
        // Goes through tr0.E and resumeCancellableWith rather than the direct resumeWith used in
        // afterCompletion.
        ContinuationResumer.resumeCancellableWith(tr0.E(this.continuation), ResultBox.box(obj), null);
    }
}
