package app.call;

import com.google.android.gms.internal.ads.iq1;

import java.util.List;

/**
 * Adapter match rule: this delegate accepts any element that is a HistoryItem, whatever its
 * position.
 */
public final class HistoryItemFilter extends h9.i_2 implements g9.q_2 {
    public HistoryItemFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object obj, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        iq1.k(list, "$noName_1");
        return obj instanceof HistoryItem;
    }
}
