/*
 * Single-argument predicates over view holders. Both shared instances answer true for any non-null
 * holder, so neither drag nor swipe is blocked per item.
 */
package app.cache;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import functions.Transformer;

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
                // A value that is not a view holder throws ClassCastException, and null throws
                // NullPointerException, before true is returned.
                Intrinsics.checkNotNullParameter((RecyclerView.ViewHolder) value, "$this$null");
                return true;
            default:
                Intrinsics.checkNotNullParameter((RecyclerView.ViewHolder) value, "$this$null");
                return true;
        }
    }

}
