/*
 * Subclass of DragCallback that passes all four constructor arguments unchanged. DictFragment
 * builds it with a reorder producer, no listener, PairBinder and flags 5.
 */
package app.velrotra;

import functions.Combiner;
import functions.Producer;
import app.lifecycle.BinderLambda;
import app.cache.DragCallback;

public final class VelroTraAdapter extends DragCallback {
    public VelroTraAdapter(Producer dragEnabled, BinderLambda listener, Combiner onMove, int flags) {
        super(dragEnabled, listener, onMove, flags);
    }
}
