/*
 * Hosts the history list. On view creation it binds the empty-state text and the RecyclerView,
 * then builds a HistoryListHolder around them with a Glide request manager and a back-reference to
 * the fragment. It then starts two collectors: one renders the view model's non-null history
 * state, and the other turns view model events into snackbars. The HistoryComponent, and with it
 * the view model, is built lazily on the first getHistoryComponent call.
 */
package app.call;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleKt;
import app.databinding.PanelBinding;
import app.lifecycle.LifecycleCollector;
import com.bumptech.glide.Glide;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;




import app.overlay.StateSource;
import app.overlay.WaiterSet;

import ru.quanozo.R;


public final class HistoryFragment extends Fragment implements StateSource {
    public static final int initialIndex = 0;
    public final WaiterSet viewModelLazy = com.bumptech.glide.UiHelpers.readyGate(this, new ServiceStarter(this));
    public final Lazy componentLazy;

    public HistoryFragment() {
        super(R.layout.fragment_history);
        componentLazy = LazyKt.lazy(new HistoryComponentFactory(this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // missingId is set before each lookup, so the thrown message names the view that was not
        // found.
        int missingId = R.id.historyEmptyText;
        Intrinsics.checkNotNullParameter(view, "view");
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.historyEmptyText);
        if (textView != null) {
            missingId = R.id.historyRv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.historyRv);
            if (recyclerView != null) {
                HistoryListHolder generic = new HistoryListHolder(new PanelBinding((ConstraintLayout) view, textView, recyclerView, 1), Glide.with(this), new HistoryFragmentHolder(this));

                // Render the history state while the view lifecycle is at least started
                Flow historyFlow = FlowKt.filterNotNull(getHistoryComponent().viewModel.historyState);
                // Both coroutines are scoped to the view lifecycle, not the fragment's, so they
                // are cancelled when the view is destroyed and started again with a new view.
                // historyState begins as null, and filterNotNull drops that value.
                Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
                Lifecycle.State minState = Lifecycle.State.STARTED;
                BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleCollector(historyFlow, lifecycle, minState, new HistoryRenderer(null, generic)));

                // Events are collected the same way into HistoryEffectCollector, with the same
                // lifecycle and the same minimum state.
                BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleCollector(getHistoryComponent().viewModel.state, lifecycle, minState, new HistoryEffectCollector(this, null)));
            } else {
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        } else {
            String message2 = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message2);
        }
    }

    /**
     * Reading componentLazy builds the component on first use; later calls return the same
     * instance.
     */
    public final HistoryComponent getHistoryComponent() {
        return (HistoryComponent) componentLazy.getValue();
    }

    @Override
    public final WaiterSet getStateHolder() {
        return viewModelLazy;
    }
}
