package app.call;

import com.google.android.gms.internal.ads.tr0;

import v8.v_2;

/**
 * Runs for each effect emitted by the view model's state flow and shows an undo snackbar for it.
 */
public final class HistoryEffectCollector extends b9.i_2 implements g9.p_2 {
    public Object callback;
    public final HistoryFragment fragment;

    public HistoryEffectCollector(HistoryFragment historyFragment, z8.e_2 continuation) {
        super(2, continuation);
        this.fragment = historyFragment;
    }

    @Override
    public final Object j(Object obj, Object continuation) {
        HistoryEffectCollector historyEffectCollector = (HistoryEffectCollector) o((g9.a_2) obj, (z8.e_2) continuation);
        v_2 unit = v_2.a;
        historyEffectCollector.t(unit);
        return unit;
    }

    @Override
    public final z8.e_2 o(Object obj, z8.e_2 continuation) {
        HistoryEffectCollector historyEffectCollector = new HistoryEffectCollector(this.fragment, continuation);
        historyEffectCollector.callback = obj;
        return historyEffectCollector;
    }

    @Override
    public final Object t(Object obj) {
        a9.a_2 coroutineSingletons = a9.a_2.COROUTINE_SUSPENDED;
        tr0.S(obj);
        // The emitted value is the undo action; the snackbar button invokes it.
        g9.a_2 producer = (g9.a_2) this.callback;
        int index = HistoryFragment.initialIndex;
        // Action id 1 selects the snackbar branch of HistoryItemRemovalHandler.
        com.bumptech.glide.d_2.n0(this.fragment.getHistoryComponent().parent.h(), new HistoryItemRemovalHandler(1, producer));
        return v_2.a;
    }
}
