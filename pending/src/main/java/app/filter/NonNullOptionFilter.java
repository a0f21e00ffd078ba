package app.filter;

import app.continuations.ContextFilterBase;
import app.coroutines3.Continuation;
import app.coroutines3.CoroutineContext;

import com.google.android.gms.internal.ads.tr0;

/**
 * Same pass-through as NonNullFilter, but built with a coroutine context as well as a
 * continuation.
 */
public final class NonNullOptionFilter extends ContextFilterBase {

    @Override
    public final Object filter(Object obj) {
        tr0.S(obj);
        return obj;
    }

    public NonNullOptionFilter(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
