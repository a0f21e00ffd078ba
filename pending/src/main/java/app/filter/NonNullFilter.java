package app.filter;

import app.continuations.ContinuationFilterBase;
import app.coroutines3.Continuation;

import com.google.android.gms.internal.ads.tr0;

/**
 * Filter that passes each value through unchanged after running tr0.S on it.
 */
public final class NonNullFilter extends ContinuationFilterBase {

    @Override
    public final Object filter(Object obj) {
        // Runs before the return, so any failure it raises stops the value from passing through.
        tr0.S(obj);
        return obj;
    }

    public NonNullFilter(Continuation continuation) {
        super(continuation);
    }
}
