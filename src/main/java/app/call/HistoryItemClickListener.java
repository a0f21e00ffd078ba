/*
 * Click handler for a history row, chosen by action. Action 0 opens the row's call operation again
 * through the parent component's launcher; any other value toggles its favourite state in the view
 * model scope. The item is read from the adapter delegate at click time, so a recycled holder acts
 * on the row it currently shows.
 */
package app.call;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import app.commands2.CallInfo;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final int action;
    public final HistoryListHolder holder;
    public final AdapterDelegateViewHolder adapterDelegate;

    public HistoryItemClickListener(HistoryListHolder generic, AdapterDelegateViewHolder delegate, int action) {
        this.action = action;
        this.holder = generic;
        this.adapterDelegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int id;
        switch (id = this.action) {
            case 0: {
                HistoryListHolder generic = this.holder;
                Intrinsics.checkNotNullParameter(generic, "this$0");
                AdapterDelegateViewHolder delegate = this.adapterDelegate;
                Intrinsics.checkNotNullParameter(delegate, "$this_adapterDelegate");
                HistoryFragmentHolder historyFragmentHolder = generic.host;
                // The bound item must be a HistoryItem; its operation supplies the action that is
                // passed to openFavorite.
                CallInfo operation = ((HistoryItem) delegate.getItem()).operation;
                historyFragmentHolder.getClass();
                Intrinsics.checkNotNullParameter(operation, "operation");
                int index = HistoryFragment.initialIndex;
                // Runs the operation's action again through the component's launcher.
                historyFragmentHolder.fragment.getHistoryComponent().parent.getLauncher().openFavorite(operation.action);
                return;
            }
            default: {
                HistoryListHolder generic = this.holder;
                Intrinsics.checkNotNullParameter(generic, "this$0");
                AdapterDelegateViewHolder delegate = this.adapterDelegate;
                Intrinsics.checkNotNullParameter(delegate, "$this_adapterDelegate");
                HistoryFragmentHolder historyFragmentHolder = generic.host;
                CallInfo operation = ((HistoryItem) delegate.getItem()).operation;
                historyFragmentHolder.getClass();
                Intrinsics.checkNotNullParameter(operation, "operation");
                int index = HistoryFragment.initialIndex;
                // The toggle goes through the view model rather than the fragment, so the task is
                // tied to viewModelScope and keeps running if the view is destroyed, until the
                // view model is cleared.
                HistoryViewModel viewModel = historyFragmentHolder.fragment.getHistoryComponent().viewModel;
                viewModel.getClass();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                // The use case is the view model field that was filled from the parent component.
                app.sync.ToggleFavorite toggleFavorite = viewModel.toggleFavorite;
                toggleFavorite.getClass();
                // launch returns at once; the listener awaits nothing and changes no view itself.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new fb.ToggleFavoriteTask(operation, toggleFavorite, null));
                return;
            }
        }
    }
}
