package adapters;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.cache.CallbackFactory;
import app.cache.DragCallback;
import app.cache.ItemCache;
import app.databinding.ListItemBinding;
import app.lifecycle.BinderLambda;
import app.lifecycle.CommandInstanceFilter;
import app.lifecycle.CommandValueSelector;
import app.lifecycle.CommandsDelegateFactory;
import app.lifecycle.FragmentHolder;
import app.lifecycle.ListReorderLambda;
import app.lifecycle.ViewModelFactoryLambda;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;
import ru.quanozo.R;

/**
 * Commands list wiring (the counterpart of the history list's GenericFactory kind 12): builds the
 * command adapter (binding) on the list, with drag-to-reorder; handler is the fragment holder.
 */
public final class BindingHolder {

    /**
     * The ItemCache adapter built below, exposed as Object.
     */
    public final Object binding;

    public final Object handler;

    /**
     * `this` goes to the delegate factory and the drag callbacks while binding is still unset;
     * they must not read binding during construction.
     */
    public BindingHolder(ListItemBinding listBinding, FragmentHolder handler) {
        this.handler = handler;
        AdapterDelegate[] delegates = {new DslListAdapterDelegate(R.layout.item_command, new CommandInstanceFilter(3), new CommandsDelegateFactory(0, this), BinderLambda.VIEW_INFLATER)};
        ItemCache adapter = new ItemCache(CallbackFactory.createCallbacks(CommandValueSelector.INSTANCE), delegates);
        this.binding = adapter;
        RecyclerView list = listBinding.list;
        // The adapter is set on the list before the drag helper is attached, so the helper works
        // on a list that already has its adapter.
        list.setAdapter(adapter);
        // Bit 1: any row can be dragged; the order is saved once the drag ends.
        com.bumptech.glide.UiHelpers.onInsetsFromSystemBars(list, BinderLambda.INSETS_HANDLER);
        // Each holder attaches a new helper, so two holders built on one list would stack two drag
        // handlers.
        new ItemTouchHelper(new DragCallback(new ViewModelFactoryLambda(0, this), BinderLambda.CALLBACK_ACTION, new ListReorderLambda(this), 1)).attachToRecyclerView(list);
    }
}
