/*
 * Holds the history screen's state and its event channel. At construction it passes the history
 * and contacts flows to CallItemBuilder.items and combines the result with the history-enabled
 * setting through HistoryStateCombiner. The combined state is shared as a StateFlow started
 * eagerly in viewModelScope, with an initial value of null. toggleFavorite and removeFromHistory
 * are kept as fields for the row click and swipe handlers.
 */
package app.call;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.sync.ToggleFavorite;

import app.overlay.EventBuffer;

import app.commands2.AppsRepo;
import app.commands2.Settings;
import app.commands2.PageRepository;
import kotlinx.coroutines.flow.SharingStarted;

public final class HistoryViewModel extends ViewModel {
    public final ToggleFavorite toggleFavorite;
    public final fb.RemoveFromHistory removeFromHistory;
    public final EventBuffer mutableState;
    public final EventBuffer state;
    public final StateFlow historyState;

    public HistoryViewModel(ToggleFavorite toggleFavorite, fb.RemoveFromHistory removeFromHistory, fb.GetHistory getHistory, AppsRepo appsRepo, Settings settings, PageRepository contactsRepo, Context context) {
        super();
        Intrinsics.checkNotNullParameter(toggleFavorite, "toggleFavorite");
        Intrinsics.checkNotNullParameter(removeFromHistory, "removeFromHistory");
        Intrinsics.checkNotNullParameter(getHistory, "getHistory");
        Intrinsics.checkNotNullParameter(appsRepo, "appsRepo");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(contactsRepo, "contactsRepo");
        this.toggleFavorite = toggleFavorite;
        this.removeFromHistory = removeFromHistory;
        // One buffer is exposed under both names, so the events sent to mutableState are the ones
        // the fragment collects from state.
        EventBuffer events = com.bumptech.glide.UiHelpers.eventBuffer(Integer.MAX_VALUE, false);
        this.mutableState = events;
        this.state = events;
        Flow historyFlow = getHistory.history();
        PageRepository contacts = contactsRepo;
        Flow contactsFlow = contacts.state.flow;
        // The builder receives the application context and both repositories to build row items
        // from the history and contacts flows.
        CallItemBuilder transform = new CallItemBuilder(context, appsRepo, contactsRepo);
        // History items combined with the history setting, shared within the view model scope
        StateFlow combinedState = FlowKt.stateIn(FlowKt.combine(transform.items(historyFlow, contactsFlow), getHistory.enabled(settings), new HistoryStateCombiner(3, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
        this.historyState = combinedState;
    }
}
