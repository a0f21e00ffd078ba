/*
 * Handles a click on a command row, with one branch per kind. Kind 0 opens the clicked command by
 * its id through the navigator. Any other kind launches a coroutine in the commands view model's
 * scope that runs the toggle-favourite use case for that command. Both branches reach the fragment
 * through the holder's FragmentHolder. Both read the DefCommand from the adapter-delegate scope at
 * click time, so a recycled row acts on the item it currently shows.
 */
package app.lifecycle;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import adapters.BindingHolder;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import navigation.Navigator;

import app.commands2.DefCommand;

import app.sync.AppendEntryId;
import usecases.ToggleFav;

public final class CommandClickListener implements View.OnClickListener {
    /**
     * 0 selects navigation; every other value selects the favourite toggle.
     */
    public final int kind;
    public final BindingHolder handler;
    public final AdapterDelegateViewHolder adapterDelegate;

    public CommandClickListener(final BindingHolder holder, final AdapterDelegateViewHolder scope, final int kind) {
        super();
        this.kind = kind;
        this.handler = holder;
        this.adapterDelegate = scope;
    }

    @Override
    public final void onClick(final View view) {
        if (this.kind == 0) {
            Intrinsics.checkNotNullParameter(this.handler, "this$0");
            Intrinsics.checkNotNullParameter(this.adapterDelegate, "$this_adapterDelegate");
            final FragmentHolder action = (FragmentHolder)this.handler.handler;
            final DefCommand command = (DefCommand)this.adapterDelegate.getItem();
            action.getClass();
            Intrinsics.checkNotNullParameter(command, "command");
            int n = CommandsFragment.NO_POSITION;
            // getViewModel builds the CommandsDelegate lazily on first use, so this click may be
            // what creates it; the navigator comes from its MainComponent.
            final Navigator router = action.fragment.getViewModel().delegate.getNavigator();
            router.getClass();
            router.open(command.id);
        }
        else {
            Intrinsics.checkNotNullParameter(this.handler, "this$0");
            Intrinsics.checkNotNullParameter(this.adapterDelegate, "$this_adapterDelegate");
            final FragmentHolder action2 = (FragmentHolder)this.handler.handler;
            final DefCommand command2 = (DefCommand)this.adapterDelegate.getItem();
            action2.getClass();
            Intrinsics.checkNotNullParameter(command2, "command");
            int n2 = CommandsFragment.NO_POSITION;
            final CommandsViewModel viewModel = action2.fragment.getViewModel().viewModel;
            viewModel.getClass();
            final CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            final ToggleFav toggleFav = viewModel.toggleFav;
            toggleFav.getClass();
            // launch returns at once and the toggle runs in the view model scope, so it is
            // cancelled if that view model is cleared before it finishes.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppendEntryId(toggleFav, command2, null));
        }
    }
}
