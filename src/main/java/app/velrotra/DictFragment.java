/*
 * Screen that shows a reorderable list of dictionary records. onViewCreated builds an ItemCache
 * adapter and attaches two ItemTouchHelpers, one for dragging and one with a SwipeCallback. It
 * also applies system-bar insets and wires the toolbar and add button. It then starts
 * lifecycle-bound collection of both the record rows and the view model's event buffer. Dragging
 * moves rows inside the adapter through PairBinder. The producer given to VelroTraAdapter sends
 * the adapter's current key order to RecordsStore.reorder. The view model and the repository flow
 * are each created by DictFragmentInit on first access.
 */
package app.velrotra;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Lifecycle;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleKt;
import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.settings.SettingsItemFactory;
import app.cache.CallbackLambda;
import app.cache.ItemCache;
import app.cache.DiffCallbacks;
import app.cache.SwipeCallback;
import app.overlay.CallbackAction;
import app.overlay.EventBuffer;
import functions.Producer;

public final class DictFragment extends Fragment {
    public static final int STABLE;
    /**
     * Lazily built by DictFragmentInit with selector 1, and read through getViewModel.
     */
    public final Lazy viewModel$delegate;
    public final DictController controller;
    /**
     * Lazily built by DictFragmentInit with selector 0, and read in onViewCreated as the
     * MutableStateFlow passed to dictRows.
     */
    public final Lazy repository$delegate;

    static {
        STABLE = 0;
    }

    public DictFragment() {
        // The framework inflates the layout given to the Fragment constructor as this fragment's
        // view.
        super(ru.quanozo.R.layout.fragment_rec_dict);
        DictFragmentInit viewModelInit = new DictFragmentInit(1, this);
        this.viewModel$delegate = LazyKt.lazy(viewModelInit);
        this.controller = new DictController(this);
        DictFragmentInit repositoryInit = new DictFragmentInit(0, this);
        this.repository$delegate = LazyKt.lazy(repositoryInit);
    }

    /** Ids of the rows in their current (dragged) order. */
    public static java.util.ArrayList recordIds(ItemCache adapter) {
        java.util.ArrayList ids = new java.util.ArrayList();
        for (Object row : adapter.getItems()) {
            // Each row must be a KeyedListItem, or the cast fails. String.valueOf turns a null key
            // into "null". Example: rows with keys 7 and 3 give ["7", "3"].
            ids.add(String.valueOf(((app.settings.KeyedListItem) row).getKey()));
        }
        return ids;
    }

    public final RecordsStore getViewModel() {
        return (RecordsStore) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // These are Ref holders so that the lambdas and callbacks created below can reach the
        // adapter and helper after they are assigned.
        final Ref.ObjectRef touchRef = new Ref.ObjectRef();
        final Ref.ObjectRef adapterRef = new Ref.ObjectRef();
        app.settings.ItemViewFactory payload = app.settings.ItemViewFactory.LIST_CALLBACK_KEY;
        app.settings.ThemeItemDelegates idKey = app.settings.ThemeItemDelegates.ITEM_KEY;
        CallbackAction sameItems = new CallbackAction(1, idKey);
        CallbackLambda equality = CallbackLambda.EQUALITY;
        DiffCallbacks diff = new DiffCallbacks(sameItems, equality, payload);
        AdapterDelegate[] delegates = {SettingsItemFactory.openableSwitch(null, null, 1)};
        // The adapter gets the diff callbacks and one delegate, an openable switch row.
        adapterRef.element = new ItemCache(diff, delegates);
        Toolbar toolbar = (Toolbar) view.findViewById(ru.quanozo.R.id.velroTraToolbar);
        toolbar.setNavigationOnClickListener(new com.google.android.material.datepicker.ClickActionListener(6, toolbar));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(ru.quanozo.R.id.velroTraList);
        recyclerView.setAdapter((RecyclerView.Adapter) adapterRef.element);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout on item updates.
        recyclerView.setHasFixedSize(true);
        // Reads the adapter through adapterRef when it is called, so it reports the order after
        // any drags already made.
        Producer cb = () -> { getViewModel().reorder(recordIds((ItemCache) adapterRef.element)); return kotlin.Unit.INSTANCE; };
        PairBinder binder = new PairBinder(adapterRef);
        VelroTraAdapter adapter = new VelroTraAdapter(cb, null, binder, 5);
        ItemTouchHelper helper = new ItemTouchHelper(adapter);
        helper.attachToRecyclerView(recyclerView);
        touchRef.element = helper;
        DictFragmentHandler swipeAction = new DictFragmentHandler(this, 0);
        SwipeCallback swipeCallback = new SwipeCallback(swipeAction);
        // A second ItemTouchHelper on the same RecyclerView, with swipes handled by
        // DictFragmentHandler through SwipeCallback.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);
        com.bumptech.glide.UiHelpers.onInsetsFromSystemBars(recyclerView, app.settings2.SystemInsetsListener.recyclerInsets);
        com.bumptech.glide.UiHelpers.onInsetsFromSystemBars(view.findViewById(ru.quanozo.R.id.velroTraAppBar), app.settings2.SystemInsetsListener.appBarInsets);
        View addButton = view.findViewById(ru.quanozo.R.id.velroTraAdd);
        addButton.setOnClickListener(new com.google.android.material.datepicker.ClickActionListener(8, this));
        View empty = view.findViewById(ru.quanozo.R.id.velroTraEmptyList);
        // Flow of rows built from this fragment and the lazily created repository flow.
        Flow records = DictRecordFormKt.dictRows(this, (MutableStateFlow) this.repository$delegate.getValue());
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        Lifecycle.State started = Lifecycle.State.STARTED;
        // Collects in the view lifecycle's scope with STARTED. Using the view lifecycle rather
        // than the fragment's ties the job to the current view, which has its own lifecycle.
        // ViewStateCollectJob receives adapterRef and the empty-list view.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ViewStateCollectJob(records, lifecycle, started, adapterRef, empty));
        EventBuffer dispatcher = getViewModel().dispatcher;
        // Events from the view model's buffer, such as the restore action that RecordsStore.delete
        // sends, go to DictFlowCollector through collectWhile with the STARTED state.
        DictFlowCollectorKt.collectWhile(dispatcher, getViewLifecycleOwner().getLifecycle(), started, new DictFlowCollector(this));
    }
}
