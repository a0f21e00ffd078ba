package app.call;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.ads.iq1;
import com.google.android.gms.internal.ads.tr0;

import java.util.List;

import consent.w0_2;

import ru.quanozo.R;

import v8.v_2;

/**
 * Coroutine body that pushes each HistoryState into the list adapter and the empty-state text.
 */
public final class HistoryRenderer extends b9.i_2 implements g9.p_2 {
    public final w0_2 holder;
    public Object state;

    public HistoryRenderer(z8.e_2 continuation, w0_2 genericFactory) {
        super(2, continuation);
        this.holder = genericFactory;
    }

    @Override
    public final Object j(Object obj, Object continuation) {
        HistoryRenderer historyRenderer = (HistoryRenderer) o(obj, (z8.e_2) continuation);
        v_2 unit = v_2.a;
        historyRenderer.t(unit);
        return unit;
    }

    @Override
    public final z8.e_2 o(Object obj, z8.e_2 continuation) {
        // Every collection gets a new instance holding the emitted state, so concurrent runs never
        // share the state field.
        HistoryRenderer historyRenderer = new HistoryRenderer(continuation, this.holder);
        historyRenderer.state = obj;
        return historyRenderer;
    }

    @Override
    public final Object t(Object obj) {
        a9.a_2 coroutineSingletons = a9.a_2.COROUTINE_SUSPENDED;
        tr0.S(obj);
        HistoryState historyState = (HistoryState) this.state;
        w0_2 genericFactory = this.holder;
        genericFactory.getClass();
        iq1.k(historyState, "state");
        db.c_2 binding = (db.c_2) genericFactory.C;
        zb.d_2 adapter = (zb.d_2) genericFactory.E;
        List list = historyState.history;
        // The adapter receives the list first, so the empty text below reflects the same list just
        // shown.
        zb.d_2.l(adapter, list);
        View textView = (TextView) binding.d;
        iq1.j(textView, "historyEmptyText");
        // 0 is VISIBLE and 8 is GONE: the text shows only when the history list is empty.
        textView.setVisibility(list.isEmpty() ? 0 : 8);
        ((TextView) binding.d).setText(historyState.enabled ? R.string.no_history : R.string.history_disabled);
        return v_2.a;
    }
}
