/*
 * Two callbacks chosen by actionId. Value 0 handles a swiped history row by starting its removal
 * and posting an event; any other value configures the removal snackbar with a text and an undo
 * action. data holds a HistoryListHolder for the swipe branch and a Function0 for the snackbar
 * branch, so actionId and data must be paired to match.
 */
package app.call;

import androidx.lifecycle.ViewModelKt;
import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.Transformer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;



import events.FavoriteRemovedEvent;
import ru.quanozo.R;

import app.commands2.CallInfo;

public final class HistoryItemRemovalHandler extends Lambda implements Function1, Transformer {
    public final int actionId;
    public final Object data;

    public HistoryItemRemovalHandler(int actionId, Object obj) {
        super(1);
        this.actionId = actionId;
        this.data = obj;
    }

    // Also a Transformer: the swipe handler of the history list.
    @Override
    public final Object transform(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int id;
        switch (id = this.actionId) {
            case 0: {
                AdapterDelegateViewHolder delegate = (AdapterDelegateViewHolder) obj;
                Intrinsics.checkNotNullParameter(delegate, "it");
                HistoryFragmentHolder historyFragmentHolder = ((HistoryListHolder) this.data).host;
                CallInfo operation = ((HistoryItem) delegate.getItem()).operation;
                historyFragmentHolder.getClass();
                Intrinsics.checkNotNullParameter(operation, "operation");
                int index = HistoryFragment.initialIndex;
                HistoryViewModel viewModel = historyFragmentHolder.fragment.getHistoryComponent().viewModel;
                viewModel.getClass();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                fb.RemoveFromHistory removeFromHistory = viewModel.removeFromHistory;
                removeFromHistory.getClass();
                // async starts the removal in viewModelScope at once and returns its Deferred.
                // That Deferred is stored in the event together with the use case and the
                // operation, so the outcome of the removal stays reachable from the event.
                Deferred removal = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new fb.RemoveFromHistoryTask(removeFromHistory, operation, null));
                FavoriteRemovedEvent action = new FavoriteRemovedEvent(removeFromHistory, removal, operation, 3);
                // mutableState is the same buffer the fragment collects as state, where
                // HistoryEffectCollector casts each value to Function0 and uses it as the
                // snackbar's undo action.
                com.bumptech.glide.UiHelpers.sendEvent(viewModel.mutableState, action);
                return unit;
            }
            default: {
                Snackbar snackbar = (Snackbar) obj;
                Intrinsics.checkNotNullParameter(snackbar, "$this$show");
                snackbar.setText(R.string.history_item_removed);
                Function0 undo = (Function0) this.data;
                // A click on the undo action runs the function passed in data; the view argument
                // is ignored.
                snackbar.setAction(R.string.undo, v -> undo.invoke());
                return unit;
            }
        }
    }
}
