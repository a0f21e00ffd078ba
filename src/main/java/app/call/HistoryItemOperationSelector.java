/*
 * Selector that maps a HistoryItem to its operation's id. A single shared instance of arity 1 is
 * exposed as instance, and any argument that is not a HistoryItem fails the cast.
 */
package app.call;

import functions.Transformer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryItemOperationSelector extends Lambda implements Transformer {
    public static final HistoryItemOperationSelector instance = new HistoryItemOperationSelector(1);

    @Override
    public final Object transform(Object obj) {
        HistoryItem historyItem = (HistoryItem) obj;
        Intrinsics.checkNotNullParameter(historyItem, "$this$callbackBy");
        return historyItem.operation.id;
    }

    public HistoryItemOperationSelector(int arity) {
        super(arity);
    }
}
