package app.lifecycle;

import com.google.android.gms.internal.ads.vr0;

import adapters.BindingHolder;

import androidx.lifecycle.ViewModelKt;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import functions.Producer;

import java.util.List;

import app.sync.CollectEntryIds;
import usecases.ReorderCommands;

/**
 * Kind 0 saves the current list order; any other kind builds the fragment's delegate.
 */
public final class ViewModelFactoryLambda extends SuspendLambda implements Producer {
    public final int kind;
    public final Object owner;

    public ViewModelFactoryLambda(final int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
        super(0);
    }

    @Override
    public final Object produce() {
        switch (this.kind) {
            default: {
                // Runs lazily on first view model access, which also builds the component.
                return new CommandsDelegate((CommandsFragment)this.owner);
            }
            case 0: {
                final BindingHolder holder = (BindingHolder)this.owner;
                final List value = (List)((AsyncListDifferDelegationAdapter)holder.binding).items;
                // Without a cached list there is nothing to save, and Unit is still returned.
                if (value != null) {
                    final FragmentHolder action = (FragmentHolder)holder.handler;
                    action.getClass();
                    int n = CommandsFragment.NO_POSITION;
                    final CommandsViewModel viewModel = action.fragment.getViewModel().viewModel;
                    viewModel.getClass();
                    final CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    final ReorderCommands reorderCommands = viewModel.reorderCommands;
                    reorderCommands.getClass();
                    // Saving runs in the view model scope, so it continues past this view's
                    // lifetime.
                    vr0.v(scope, null, 0, new CollectEntryIds(reorderCommands, value, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
