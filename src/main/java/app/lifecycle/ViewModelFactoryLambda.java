/*
 * No-argument callback chosen by kind. Kind 0 saves the current list order: it reads the items in
 * the ItemCache of the BindingHolder owner and, if there is a list, launches ReorderCommands with
 * it in the commands view model's scope. Any other kind builds the fragment's CommandsDelegate for
 * its lazy initializer.
 */
package app.lifecycle;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import adapters.BindingHolder;

import androidx.lifecycle.ViewModelKt;
import app.cache.ItemCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import functions.Producer;

import java.util.List;

import app.sync.CollectEntryIds;
import usecases.ReorderCommands;

public final class ViewModelFactoryLambda extends Lambda implements Producer, Function0 {
    public final int kind;
    /**
     * A CommandsFragment for the default kind and a BindingHolder for kind 0.
     */
    public final Object owner;

    public ViewModelFactoryLambda(final int kind, final Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    // Also a Function0: the lazy initializer of CommandsFragment.
    @Override
    public final Object invoke() {
        return produce();
    }

    @Override
    public final Object produce() {
        switch (this.kind) {
            default: {
                return new CommandsDelegate((CommandsFragment)this.owner);
            }
            case 0: {
                final BindingHolder holder = (BindingHolder)this.owner;
                final List value = (List)((ItemCache)holder.binding).getItems();
                // With no list, no coroutine is launched; Unit is returned either way.
                if (value != null) {
                    final FragmentHolder action = (FragmentHolder)holder.handler;
                    action.getClass();
                    int n = CommandsFragment.NO_POSITION;
                    final CommandsViewModel viewModel = action.fragment.getViewModel().viewModel;
                    viewModel.getClass();
                    final CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    final ReorderCommands reorderCommands = viewModel.reorderCommands;
                    reorderCommands.getClass();
                    // launch returns at once; the save continues in the view model scope even if
                    // the view goes away.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectEntryIds(reorderCommands, value, null));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
