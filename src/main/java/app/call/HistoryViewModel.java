package app.call;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.sync.z_2;

import app.overlay.InsetsHolder;
import app.overlay.x_2;

import app.coroutines2.j0_2;
import app.coroutines2.r1_2;
import app.coroutines2.z0_2;

import app.commands2.d1_2;
import app.commands2.e1_2;
import app.commands2.v_2;

public final class HistoryViewModel extends ViewModel {
    public final z_2 toggleFavorite;
    public final fb.p_2 removeFromHistory;
    public final InsetsHolder mutableState;
    public final InsetsHolder state;
    public final StateFlow historyState;

    public HistoryViewModel(z_2 toggleFavorite, fb.p_2 removeFromHistory, fb.g_2 getHistory, za.e_2 appsRepo, e1_2 settings, za.m_2 contactsRepo, Context context) {
        super();
        Intrinsics.checkNotNullParameter(toggleFavorite, "toggleFavorite");
        Intrinsics.checkNotNullParameter(removeFromHistory, "removeFromHistory");
        Intrinsics.checkNotNullParameter(getHistory, "getHistory");
        Intrinsics.checkNotNullParameter(appsRepo, "appsRepo");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(contactsRepo, "contactsRepo");
        this.toggleFavorite = toggleFavorite;
        this.removeFromHistory = removeFromHistory;
        // Effect stream; mutableState and state are the same object, with the removal handler
        // emitting and the fragment collecting.
        InsetsHolder events = com.bumptech.glide.d_2.a(Integer.MAX_VALUE, false);
        this.mutableState = events;
        this.state = events;
        j0_2 historyFlow = ((d1_2) getHistory.a).d();
        v_2 contacts = (v_2) contactsRepo;
        z0_2 contactsFlow = new z0_2(contacts.d, 1);
        // Re-emits history whenever either the history or the contacts flow changes, so names and
        // photos follow contact edits.
        Flow combined = FlowKt.merge(historyFlow, new z0_2(contactsFlow, 2));
        CallItemBuilder transform = new CallItemBuilder(context, appsRepo, contactsRepo, null);
        KProperty[] properties = x_2.a;
        // History items combined with the history setting, shared within the view model scope
        StateFlow combinedState = FlowKt.stateIn(FlowKt.combine(new j0_2(combined, transform, 2), ((za.g1_2) settings).b, new HistoryStateCombiner(3, null)), ViewModelKt.getViewModelScope(this), r1_2.a, null);
        this.historyState = combinedState;
    }
}
