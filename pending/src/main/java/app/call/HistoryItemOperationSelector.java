package app.call;

import com.google.android.gms.internal.ads.iq1;

/**
 * Picks the field of a row's operation used as the row's identity when comparing adapter items.
 */
public final class HistoryItemOperationSelector extends h9.i_2 implements g9.l_2 {
    public static final HistoryItemOperationSelector instance = new HistoryItemOperationSelector(1);

    @Override
    public final Object p(Object obj) {
        HistoryItem historyItem = (HistoryItem) obj;
        iq1.k(historyItem, "$this$callbackBy");
        return historyItem.operation.a;
    }

    public HistoryItemOperationSelector(int arity) {
        super(arity);
    }
}
