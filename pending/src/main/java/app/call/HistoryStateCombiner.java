package app.call;

import com.google.android.gms.internal.ads.tr0;

import java.util.List;

import v8.v_2;

/**
 * Merges the latest history list with the enabled flag into one HistoryState.
 */
public final class HistoryStateCombiner extends b9.i_2 implements g9.q_2 {
    public List historyItems;
    public boolean enabled;

    public HistoryStateCombiner(int arity, z8.e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object h(Object obj, Object enabledValue, Object continuation) {
        List list = (List) obj;
        boolean booleanValue = (Boolean) enabledValue;
        // A new instance each time, so concurrent combinations do not share the two fields.
        HistoryStateCombiner combiner = new HistoryStateCombiner(3, (z8.e_2) continuation);
        combiner.historyItems = list;
        combiner.enabled = booleanValue;
        return combiner.t(v_2.a);
    }

    @Override
    public final Object t(Object obj) {
        a9.a_2 coroutineSingletons = a9.a_2.COROUTINE_SUSPENDED;
        tr0.S(obj);
        return new HistoryState(this.historyItems, this.enabled);
    }
}
