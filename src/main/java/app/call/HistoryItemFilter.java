/*
 * Predicate that accepts an item for the history delegate exactly when it is a HistoryItem; the
 * list and position arguments do not affect the result.
 */
package app.call;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class HistoryItemFilter extends Lambda implements Function3 {
    public HistoryItemFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return obj instanceof HistoryItem;
    }
}
