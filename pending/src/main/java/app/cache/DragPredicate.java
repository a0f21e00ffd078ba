package app.cache;

import app.collections.Lambda;
import com.google.android.gms.internal.ads.iq1;
import functions.Transformer;
import recycler.ViewHolder;

/**
 * Both kinds answer true for every holder, so every row may be dragged or swiped.
 */
public final class DragPredicate extends Lambda implements Transformer {

    public static final DragPredicate CAN_DRAG = new DragPredicate(0);

    public static final DragPredicate CAN_SWIPE = new DragPredicate(1);

    public final int kind;

    public DragPredicate(int kind) {
        super(1);
        this.kind = kind;

    }

    @Override
    public final Object transform(Object value) {
        switch (kind) {
            case 0:
                iq1.k((ViewHolder) value, "$this$null");
                return true;
            default:
                iq1.k((ViewHolder) value, "$this$null");
                return true;
        }
    }

}
