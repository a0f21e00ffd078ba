/*
 * Screen that lists commands in a RecyclerView, which is the root of its layout. Its
 * CommandsDelegate, and with it the view model, is built lazily on the first getViewModel call.
 * When the view is created, the list is wrapped in a BindingHolder together with a FragmentHolder
 * that row and reorder handlers use. The view model's non-null command lists are then collected
 * through LifecycleCollector with the STARTED state, and each is published into the adapter by
 * CommandOrderUpdate.
 */
package app.lifecycle;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import adapters.BindingHolder;


import app.databinding.ListItemBinding;



import app.overlay.StateSource;
import app.overlay.WaiterSet;


import app.search.CommandResult;

import app.workflow.base.DictationListener;

import ru.quanozo.R;

public final class CommandsFragment extends Fragment implements DictationListener, StateSource {
    /**
     * Set once to 0 in the static block; click and reorder handlers read it before reaching the
     * fragment.
     */
    public static final int NO_POSITION;
    public final Lazy viewModelLazy;
    public final WaiterSet dragHelper;

    static {
        NO_POSITION = 0;
    }

    public CommandsFragment() {
        super(R.layout.fragment_commands);
        final ViewModelFactoryLambda factory = new ViewModelFactoryLambda(1, this);
        // Deferred because building the delegate creates a ViewModelProvider on this fragment,
        // which needs the fragment attached.
        this.viewModelLazy = LazyKt.lazy(factory);
        this.dragHelper = com.bumptech.glide.UiHelpers.readyGate(this, new SettingsLoader(this));
    }

    public final CommandsDelegate getViewModel() {
        return (CommandsDelegate)this.viewModelLazy.getValue();
    }

    @Override
    public final WaiterSet getStateHolder() {
        return this.dragHelper;
    }

    @Override
    public final void onActionBuildFail() {
    }

    @Override
    public final void runAction(final CommandResult action) {
        Intrinsics.checkNotNullParameter(action, "action");
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast assumes the layout root is a RecyclerView.
        final RecyclerView recyclerView = (RecyclerView)view;
        final ListItemBinding listItemBinding = new ListItemBinding(recyclerView, recyclerView, 2);
        final FragmentHolder fragmentHolder = new FragmentHolder(this);
        final BindingHolder binderScope = new BindingHolder(listItemBinding, fragmentHolder);
        // filterNotNull skips the null the StateFlow holds before the first list is loaded.
        final Flow branch = FlowKt.filterNotNull(this.getViewModel().viewModel.commands);
        final Lifecycle.State started = Lifecycle.State.STARTED;
        final Lifecycle registry = this.getViewLifecycleOwner().getLifecycle();
        // Launched in the view lifecycle's scope, which is cancelled when the view is destroyed; a
        // new view launches its own collection.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(registry), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleCollector(branch, registry, started, new CommandOrderUpdate(null, binderScope)));
    }
}
