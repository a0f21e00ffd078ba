package app.velrotra;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import com.google.android.gms.internal.ads.vr0;

import app.ui.fragment.BaseFragment;
import app.ui.fragment.ViewOwner;

import collect.CollectKt;
import app.settings.SettingsItemFactory;
import lang.LazyValue;
import app.cache.CallbackLambda;
import lists.DelegatesAdapter;
import app.cache.DiffCallbacks;
import app.cache.SwipeCallback;
import recycler.TouchHelper;
import app.overlay.CallbackAction;
import app.overlay.InsetsHolder;

/**
 * Screen that lists dictionary records. It supports drag reordering, swipe removal and an add
 * button.
 */
public final class DictFragment extends BaseFragment implements DictScreen {
    public static final int STABLE;
    public final LazyValue viewModel$delegate;
    public final DictController controller;
    public final LazyValue repository$delegate;

    static {
        STABLE = 0;
    }

    public DictFragment() {
        super(ru.quanozo.R.layout.fragment_rec_dict);
        // The view model and repository are lazy and are created on first use, not in the
        // constructor.
        DictFragmentInit viewModelInit = new DictFragmentInit(1, this);
        this.viewModel$delegate = new LazyValue(viewModelInit);
        this.controller = new DictController(this);
        DictFragmentInit repositoryInit = new DictFragmentInit(0, this);
        this.repository$delegate = new LazyValue(repositoryInit);
    }

    public final RecordsStore getViewModel() {
        return (RecordsStore) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Refs let the click listener, drag callback and move binder share the adapter and the
        // drag helper before those exist.
        final Ref.ObjectRef touchRef = new Ref.ObjectRef();
        final Ref.ObjectRef adapterRef = new Ref.ObjectRef();
        DictViewLambdas payload = DictViewLambdas.DIFF_PAYLOAD;
        RecordKeyLambdas idKey = RecordKeyLambdas.ID_KEY;
        CallbackAction sameItems = new CallbackAction(1, idKey);
        CallbackLambda equality = CallbackLambda.EQUALITY;
        // Items are matched by record id; content changes go through the equality and payload
        // callbacks.
        DiffCallbacks diff = new DiffCallbacks(sameItems, equality, payload);
        AdapterDelegate[] delegates = {SettingsItemFactory.openableSwitch(null, new ItemClickListener(touchRef, adapterRef, this), 1)};
        adapterRef.element = new DelegatesAdapter(diff, delegates);
        Toolbar toolbar = (Toolbar) com.bumptech.glide.d_2.D(ru.quanozo.R.id.velroTraToolbar, this);
        toolbar.setNavigationOnClickListener(new com.google.android.material.datepicker.m_2(6, toolbar));
        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.D(ru.quanozo.R.id.velroTraList, this);
        recyclerView.setAdapter((RecyclerView.Adapter) adapterRef.element);
        recyclerView.setHasFixedSize(true);
        DragStateProvider cb = new DragStateProvider(adapterRef, this);
        PairBinder binder = new PairBinder(adapterRef);
        VelroTraAdapter adapter = new VelroTraAdapter(cb, null, binder, 5);
        TouchHelper helper = new TouchHelper(adapter);
        helper.attach(recyclerView);
        // Set only after attach, so the item click listener may see an empty ref until this point.
        touchRef.element = helper;
        RecordSwipeAction swipeAction = new RecordSwipeAction(this, 0);
        SwipeCallback swipeCallback = new SwipeCallback(swipeAction);
        // A second touch helper handles swipes on its own; a swiped record is handled by
        // RecordSwipeAction.
        new TouchHelper(swipeCallback).attach(recyclerView);
        com.bumptech.glide.d_2.c0(recyclerView, 135, DictViewLambdas.LIST_INSETS);
        com.bumptech.glide.d_2.c0(com.bumptech.glide.d_2.D(ru.quanozo.R.id.velroTraAppBar, this), 135, DictViewLambdas.APP_BAR_INSETS);
        View addButton = com.bumptech.glide.d_2.D(ru.quanozo.R.id.velroTraAdd, this);
        addButton.setOnClickListener(new com.google.android.material.datepicker.m_2(8, this));
        com.bumptech.glide.d_2.c0(addButton, 135, DictViewLambdas.ADD_BUTTON_INSETS);
        View empty = com.bumptech.glide.d_2.D(ru.quanozo.R.id.velroTraEmptyList, this);
        StateFlow records = CollectKt.asReadOnly((MutableStateFlow) this.repository$delegate.getValue());
        ViewOwner viewLifecycleOwner = getViewLifecycleOwner();
        viewLifecycleOwner.initialize();
        LifecycleRegistry lifecycle = viewLifecycleOwner.registry;
        Lifecycle.State started = Lifecycle.State.STARTED;
        // The records are collected only while the view lifecycle is at least STARTED. They fill
        // the adapter and drive the empty-list view.
        vr0.v(com.bumptech.glide.c_2.D(lifecycle), null, 0, new LifecycleController(records, lifecycle, started, null, adapterRef, empty), 3);
        InsetsHolder dispatcher = getViewModel().dispatcher;
        ViewOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        viewLifecycleOwner2.initialize();
        // Dispatcher actions, such as the undo from removeById, are collected under the same
        // STARTED bound.
        com.bumptech.glide.d_2.u(dispatcher, viewLifecycleOwner2.registry, started, new DictFlowCollector(this, null));
    }
}
