/*
 * Builds the history list in its constructor: a diffing adapter with one delegate for item_history
 * rows, set on the panel's RecyclerView, then swipe handling, list setup and system-bar insets on
 * that same view. The holder passes itself to the row binder and to the removal handler when it
 * creates them.
 */
package app.call;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.cache.CallbackFactory;
import app.cache.DiffCallbacks;
import app.cache.ItemCache;
import app.cache.SwipeCallback;
import app.databinding.PanelBinding;
import com.bumptech.glide.RequestManager;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;
import ru.quanozo.R;

/**
 * The history list: one layout delegate, the adapter, and swipe-to-remove handling attached to
 * the same RecyclerView.
 */
public final class HistoryListHolder {

	public final PanelBinding binding;
	public final HistoryFragmentHolder host;
	public final ItemCache adapter;

	public HistoryListHolder(PanelBinding binding, RequestManager glide, HistoryFragmentHolder host) {
		this.binding = binding;
		this.host = host;
		DiffCallbacks callbacks = CallbackFactory.createCallbacks(HistoryItemOperationSelector.instance);
		AdapterDelegate[] delegates = new AdapterDelegate[1];
		HistoryDelegateInitializer binder = new HistoryDelegateInitializer(this, glide, 0);
		HistoryItemFilter typeCheck = new HistoryItemFilter(3);
		HistoryViewCallbacks itemLayout = HistoryViewCallbacks.inflateView;
		// Rows that pass the type check are inflated with item_history and bound by the binder,
		// which also holds the Glide request manager.
		delegates[0] = new DslListAdapterDelegate(R.layout.item_history, typeCheck, binder, itemLayout);
		ItemCache adapter = new ItemCache(callbacks, delegates);
		this.adapter = adapter;
		// The panel's header view is the list, so this cast needs it to be a RecyclerView.
		RecyclerView list = (RecyclerView) binding.header;
		list.setAdapter(adapter);
		HistoryItemRemovalHandler removalHandler = new HistoryItemRemovalHandler(0, this);
		SwipeCallback swipeCallback = new SwipeCallback(removalHandler);
		new ItemTouchHelper(swipeCallback).attachToRecyclerView(list);
		app.favorites.ListSetupKt.setUpList(list);
		com.bumptech.glide.UiHelpers.onInsetsFromSystemBars(list, HistoryViewCallbacks.applyInsets);
	}
}
