package app.call;

import com.google.android.gms.internal.ads.iq1;
import com.google.android.gms.internal.ads.vr0;

import da.b1_2;

import consent.w0_2;
import consent.z_2;

import r9.d0_2;
import r9.y_2;

import ru.quanozo.R;

import v8.v_2;

import app.commands2.g0_2;

/**
 * Two actions picked by actionId: 0 removes a row's operation from history, any other value sets
 * up the removal snackbar.
 */
public final class HistoryItemRemovalHandler extends h9.i_2 implements g9.l_2 {
    public final int actionId;
    public final Object data;

    public HistoryItemRemovalHandler(int actionId, Object obj) {
        super(1);
        this.actionId = actionId;
        this.data = obj;
    }

    @Override
    public final Object p(Object obj) {
        v_2 unit = v_2.a;
        int id;
        switch (id = this.actionId) {
            case 0: {
                t8.b_2 delegate = (t8.b_2) obj;
                iq1.k(delegate, "it");
                HistoryFragmentHolder historyFragmentHolder = (HistoryFragmentHolder) ((w0_2) this.data).D;
                g0_2 operation = ((HistoryItem) delegate.v()).operation;
                historyFragmentHolder.getClass();
                iq1.k(operation, "operation");
                int index = HistoryFragment.initialIndex;
                HistoryViewModel viewModel = historyFragmentHolder.fragment.getHistoryComponent().viewModel;
                viewModel.getClass();
                y_2 scope = z_2.d(viewModel);
                fb.p_2 removeFromHistory = viewModel.removeFromHistory;
                removeFromHistory.getClass();
                // Removal starts in the view model scope, so it keeps running if the view goes
                // away.
                d0_2 removal = vr0.b(scope, new fb.o_2(removeFromHistory, operation, null));
                b1_2 action = new b1_2(removeFromHistory, removal, operation, 3);
                // Emits an effect carrying the job and operation; HistoryEffectCollector turns it
                // into a snackbar with undo.
                com.bumptech.glide.d_2.A(viewModel.mutableState, action);
                return unit;
            }
            default: {
                y6.o_2 snackbar = (y6.o_2) obj;
                iq1.k(snackbar, "$this$show");
                snackbar.k(R.string.history_item_removed);
                g9.a_2 undo = (g9.a_2) this.data;
                // The undo button invokes the action carried by the effect.
                snackbar.i(R.string.undo, new hb.f_2(1, undo));
                return unit;
            }
        }
    }
}
