/*
 * Search screen fragment. An optional initial query is stored as a fragment argument, and
 * recognized speech is pushed into an unbounded query channel. onViewCreated binds the layout's
 * views, then starts three collectors on the view lifecycle: command groups go to the binder's
 * list, search state goes to the binder, and queued queries go to the input field. The lazily
 * created SearchComponent supplies the view model and, through CommandDispatcher, the widget
 * helper that runs chosen commands.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import androidx.recyclerview.widget.RecyclerView;

import args.FragmentArgs;
import app.databinding.TitleBinding;
import app.overlay.EventBuffer;
import app.overlay.StateSource;
import app.overlay.WaiterSet;
import app.search.CommandResult;
import app.workflow.base.DictationCallbacks;
import app.workflow.base.DictationListener;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

import ru.quanozo.R;

public final class SearchFragment extends Fragment implements DictationListener, DictationCallbacks, StateSource {
    /**
     * Holds the property reference for query, built in the static block; it is the key used when
     * reading or writing the query argument.
     */
    public static final KProperty[] delegatedProperties;

    /**
     * Capacity Integer.MAX_VALUE lets onRecognized queue text even while no view collects it. The
     * queued text is read by the QueryUpdater passed to collectWhenStarted in onViewCreated.
     */
    public final EventBuffer queryChannel;
    public final ReadWriteProperty queryDelegate;
    /**
     * Holds a SearchComponent, which ViewModelFactory creates on the first getViewModel call.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelFactory(this));

    public final WaiterSet binding = com.bumptech.glide.UiHelpers.readyGate(this, new ConfigFlowCollector(this));

    public SearchFragment(String query) {
        // The no-argument constructor must run first because it creates queryDelegate, which then
        // stores the query.
        this();
        KProperty property = delegatedProperties[0];
        this.queryDelegate.setValue(this, property, query);
    }

    public final SearchComponent getViewModel() {
        return (SearchComponent) this.viewModel.getValue();
    }

    @Override
    public final void onRecognized(String str) {
        Intrinsics.checkNotNullParameter(str, "recText");
        // Recognized speech is only queued here; it reaches the input field through the
        // QueryUpdater collector.
        com.bumptech.glide.UiHelpers.sendEvent(this.queryChannel, str);
    }

    @Override
    public final WaiterSet getStateHolder() {
        return this.binding;
    }

    @Override
    public final void onDictationStop() {
    }

    @Override
    public final void onDictationStart() {
    }

    @Override
    public final void runAction(CommandResult commandResult) {
        // Only rejects a null action; no other work is done.
        Intrinsics.checkNotNullParameter(commandResult, "action");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ReadWriteProperty queryHandler = this.queryDelegate;
        KProperty[] properties = delegatedProperties;
        // True only when the fragment starts with no saved state and no query argument; the value
        // is handed to SearchScreenBinder.
        boolean z = bundle == null && queryHandler.getValue(this, properties[0]) == null;
        int missingId = R.id.searchAppbar;
        // Each required view is looked up in turn, with missingId set to the id being searched, so
        // the failure message names the first absent view. For example, if the input button is
        // missing, the message ends with the resource name of searchInputBtn.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.searchAppbar);
        if (appBarLayout != null) {
            missingId = R.id.searchCommandsRv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.searchCommandsRv);
            if (recyclerView != null) {
                missingId = R.id.searchInput;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.searchInput);
                if (editText != null) {
                    missingId = R.id.searchInputBtn;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.searchInputBtn);
                    if (materialButton != null) {
                        missingId = R.id.searchProgress;
                        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.searchProgress);
                        if (linearProgressIndicator != null) {
                            missingId = R.id.searchToolbar;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.searchToolbar);
                            if (materialToolbar != null) {
                                TitleBinding titleBinding = new TitleBinding((ConstraintLayout) view, appBarLayout, recyclerView, editText, materialButton, linearProgressIndicator, materialToolbar, 0);
                                SearchScreenBinder searchScreenBinder = new SearchScreenBinder(titleBinding, z, Glide.with(this), new CommandDispatcher(this));
                                // A query argument, when present, is written into the input after
                                // the binding exists and before the collectors start.
                                String str = (String) queryHandler.getValue(this, properties[0]);
                                if (str != null) {
                                    com.bumptech.glide.UiHelpers.replaceText(editText, str);
                                }
                                Flow commandsFlow = getViewModel().viewModel.commands;
                                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                Lifecycle.State state = Lifecycle.State.STARTED;
                                Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
                                // The collectors run in the view lifecycle's coroutine scope, so
                                // they are cancelled when the view is destroyed. Each receives
                                // STARTED together with that lifecycle.
                                BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleFlowCollector(commandsFlow, lifecycle, state, searchScreenBinder));
                                Flow searchStateFlow = getViewModel().viewModel.searchState;
                                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                                Lifecycle lifecycle2 = viewLifecycleOwner2.getLifecycle();
                                BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchStateCollector(searchStateFlow, lifecycle2, state, searchScreenBinder));
                                LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
                                QueryUpdater queryUpdater = new QueryUpdater(null, searchScreenBinder);
                                com.bumptech.glide.UiHelpers.collectWhenStarted(this.queryChannel, viewLifecycleOwner3, queryUpdater);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        String missing = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(missing);
    }

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(SearchFragment.class, "query", "getQuery()Ljava/lang/String;", 0);
        kPropertyArr[0] = Reflection.property1(reference);
        delegatedProperties = kPropertyArr;
    }

    public SearchFragment() {
        // The superclass inflates fragment_search as this fragment's view, which is where
        // onViewCreated finds the views.
        super(R.layout.fragment_search);
        this.queryChannel = com.bumptech.glide.UiHelpers.eventBuffer(Integer.MAX_VALUE, false);
        this.queryDelegate = FragmentArgs.argument();
    }
}
