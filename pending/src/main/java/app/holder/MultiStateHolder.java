/*
 * Bundles many unrelated callback and adapter roles into one class that carries an int kind and an
 * untyped value; each role's methods cast value to the type they need and either forward to it or
 * read from it. The constructors choose the payload: kind 22 holds a ConsentType-to-ConsentSource
 * EnumMap that createFromString parses and toString writes back, and kind 5 wraps a ContentInfo.
 * With the one-int constructor, kind 13 gets an ArrayDeque that obtainRequest and recycleRequest
 * use as a small pool, kind 16 gets null, and any other kind gets a HashSet read through
 * getSnapshot. f and w are the success and failure paths of one webview initialization and share
 * the collector's initialized flag and attempt counter. Only onNavigationItemSelected and toString
 * branch on kind; the other methods assume value matches their role, and a mismatch surfaces as a
 * ClassCastException.
 */
package app.holder;

import android.content.ClipData;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.b1_2;

import com.google.android.gms.internal.ads.b31;
import com.google.android.gms.internal.ads.bf;
import com.google.android.gms.internal.ads.iq1;
import com.google.android.gms.internal.ads.ll0;
import com.google.android.gms.internal.ads.qs;
import com.google.android.gms.internal.ads.vr0;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButtonToggleGroup;

import source.ContactsSource;

import fragment.BoundListener;
import fragment.HostCallback;
import fragment.HostedFragment;
import fragment.PageManager;
import fragment.PageTransaction;

import fontstyle.StyleReader;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;

import menu.ContactsRepository;
import menu.DeferredTask;
import menu.EventsQueryTask;
import menu.MenuCallback;
import menu.NestedMenu;

import workflow.ReviewTask;
import workflow.TaskContinuation;

import config.AddressesQueryTask;

import compat.AccountsQueryTask;
import compat.ContactsBundle;
import compat.InsetsImpl;
import compat.LayoutDirectionHelper;
import compat.ViewHelper;
import compat.ViewInsetsHelper;
import compat.WindowInsetsHolder;

import accessibility.ViewCommand;

import groups.GroupsSource;
import groups.TabSwitchListener;

import analytics.AnalyticsRuntime;
import analytics.ConsentSource;
import analytics.ConsentType;
import analytics.EventLog;
import analytics.EventLogger;
import analytics.EventTracker;

import app.overlay.SelfRemovingObserver;
import app.overlay.InvalidateParentContinuation;
import app.overlay.WaiterSet;
import app.overlay.PermissionUtils;
import overlay.StatefulFragment;

import ru.quanozo.R;

import billing.BillingResult;

import app.databinding.ItemContactBinding;
import app.nav.NavFragment;
import app.lifecycle.CommandsFragment;
import app.favorites.FavoritesFragment;
import app.call.HistoryFragment;

import action.UpdateAction;
import client.UpdateDispatcher;
import updates.UpdateListener;
import function.Mapper;
import loader.BytesConverter;
import dismiss.DismissHandler;
import callbacks.ResultCallback;
import shared.ActionPresenter;
import util.ObjectUtils;
import coordinator.ChildLayoutParams;
import support.Callbacks;
import transition.ItemTransition;
import appset.AppSetClient;
import api.ServiceException;
import style.StyleInfo;
import requests.LoadRequest;
import requests.RequestQueue;
import listeners.ListenerRegistry;
import listeners.ListenerSource;
import status.StatusCallback;
import ads.AdsRuntime;
import signals.SignalCollector;

/**
 * A universal generic field holder for different types of related objects.
 */
public final class MultiStateHolder implements MenuCallback, ContactsRepository, AccountsQueryTask, StyleReader, ContactsBundle, Mapper, BytesConverter,
        DismissHandler, b31, UpdateListener, TaskContinuation, EventLogger, ViewCommand, ResultCallback {

    /**
     * Process-wide shared reference; volatile so that a write made on one thread is visible to
     * readers on other threads.
     */
    public static volatile MultiStateHolder instance;
    // Selects which role this instance plays and how value is interpreted
    public int kind;
    /**
     * Role-specific payload; holders built with the two-argument constructor keep whatever object
     * was passed, with no check against kind.
     */
    public Object value;

    /**
     * Stores both arguments as given; the MaterialButtonToggleGroup constructor routes through
     * here with kind 26.
     */
    public MultiStateHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Parses a consent string: a leading '1' followed by one code character per ConsentType, in
     * enum order. Each unrecognised code falls back to UNSET, and a string that is too short or
     * lacks the leading '1' gives an empty kind-22 holder. The length check counts the leading
     * '1', so a string must be longer than values().length to be parsed; one exactly that long
     * gives an empty kind-22 holder.
     */
    public static MultiStateHolder createFromString(String val) {
        // EnumMap iterates keys in enum declaration order, which is the same order toString uses
        // to write the codes back.
        EnumMap<ConsentType, ConsentSource> enumMap = new EnumMap<>(ConsentType.class);
        // Worked example, if ConsentType had two constants: "1ab" has length 3 > 2 and is parsed,
        // while "1a" has length 2 and is rejected; a null val throws NullPointerException at
        // length().
        if (val.length() > ConsentType.values().length && val.charAt(0) == '1') {
            // Starts at 1 to skip the leading '1'; characters beyond index values().length are
            // never read, so trailing extras are ignored.
            int cur = 1;

            for (ConsentType type : ConsentType.values()) {
                char c = val.charAt(cur++);
                ConsentSource consent = ConsentSource.UNSET;

                // Linear scan over every ConsentSource; if two sources shared a code, the first
                // declared one would win.
                for (ConsentSource candidate : ConsentSource.values()) {
                    if (candidate.code == c) {
                        consent = candidate;
                        break;
                    }
                }

                enumMap.put(type, consent);
            }

            // The EnumMap constructor copies these entries into its own fresh map.
            return new MultiStateHolder(enumMap);
        } else {
            return new MultiStateHolder(22);
        }
    }

    /**
     * Forwards the action unchanged to the UpdateDispatcher held in value.
     */
    @Override
    public final void dispatchUpdate(UpdateAction action) {
        ((UpdateDispatcher) value).dispatchUpdate(action);
    }

    @Override
    public final Class getType() {
        // Declares the output type of this converter, matching the ByteBuffer that wrapBytes
        // returns.
        return ByteBuffer.class;
    }

    /**
     * The argument o is ignored; the registry comes from the host's activity when the host is a
     * ContactsSource, otherwise from the fragment's own activity via requireActivity.
     */
    @Override
    public final Object apply(Object o) {
        HostedFragment f = (HostedFragment) value;
        HostCallback parent = f.host;
        return parent instanceof ContactsSource ? parent.activity.registry : f.requireActivity().registry;
    }

    /**
     * A nested menu first has its whole tree closed from the root, and only then is the
     * presenter's callback told; the closing flag is passed through untouched.
     */
    @Override
    public final void onItemChanged(EventsQueryTask menuTask, boolean closing) {
        if (menuTask instanceof NestedMenu) {
            menuTask.getRootMenu().close(false);
        }

        MenuCallback callback = ((ActionPresenter) this.value).callback;
        if (callback != null) {
            callback.onItemChanged(menuTask, closing);
        }
    }

    /**
     * An empty or null origin (TextUtils.isEmpty treats both as empty) only records a warning, and
     * nothing at all happens when the tracker has no runtime; otherwise the event is wrapped in a
     * DeferredTask and posted to the tracker's scheduler rather than handled on the calling
     * thread.
     */
    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        if (TextUtils.isEmpty(origin)) {
            EventTracker tracker = (EventTracker) this.value;
            AnalyticsRuntime runtime = tracker.runtime;
            if (runtime != null) {
                EventLog log = runtime.log;
                AnalyticsRuntime.checkInitialized(log);
                log.warnings.log(name, "AppId not known when logging event");
            }
        } else {
            ((EventTracker) this.value).getScheduler().post(new DeferredTask(this, origin, name, bundle, 15));
        }
    }

    /**
     * Always returns the insets it was given; layout work is done only when they differ from those
     * stored in O by the previous call.
     */
    @Override
    public final WindowInsetsHolder onApplyWindowInsets(View v, WindowInsetsHolder insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.value;
        if (!ObjectUtils.areEqual(coordinatorLayout.O, insets)) {
            coordinatorLayout.O = insets;
            int topInset = insets.getSystemWindowInsetTop();
            boolean willNotDraw = false;
            // Example: a top inset of 24 sets P true, so willNotDraw stays false and the layout
            // keeps drawing; with no top inset and no background, drawing is skipped.
            coordinatorLayout.P = topInset > 0;

            if (!coordinatorLayout.P && coordinatorLayout.getBackground() == null) {
                willNotDraw = true;
            }

            coordinatorLayout.setWillNotDraw(willNotDraw);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();

                for (int i = 0; i < childCount; ++i) {
                    View child = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewTags = ViewHelper.viewTags;
                    if (ViewInsetsHelper.getFitsSystemWindows(child) && ((ChildLayoutParams) child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }

            // Requested whenever new insets arrive so children are laid out against the new
            // values.
            coordinatorLayout.requestLayout();
        }

        return insets;
    }

    /**
     * Reads the clip straight from the wrapped ContentInfo.
     */
    @Override
    public final ClipData getClip2() {
        return ((ContentInfo) value).getClip();
    }

    /**
     * Success path of the webview initialization; it logs, and only when the bf.y8 flag is true
     * does it send the "sgs" report with the current attempt count and then set initialized, which
     * stops further retries in w.
     */
    @Override
    public final void f(Object obj) {
        qs.b("Initialized webview successfully for SDKCore.");
        if ((Boolean) AddressesQueryTask.instance.flags.get(bf.y8)) {
            SignalCollector b = (SignalCollector) this.value;
            com.bumptech.glide.d_2.L0(b.reportSink, b.reportContext, "sgs", new Pair<>("sgi_rn", Integer.toString(((SignalCollector) this.value).initAttempts.get())));
            ((SignalCollector) this.value).initialized.set(true);
        }
    }

    /**
     * Returns false without touching the view when the behavior's w check rejects it; otherwise
     * slides the view a full width off screen, makes it transparent and notifies the behavior's
     * listener.
     */
    @Override
    public final boolean dismissView(View v) {
        if (((SwipeDismissBehavior) this.value).w(v)) {
            WeakHashMap viewTags = ViewHelper.viewTags;
            boolean rtl = LayoutDirectionHelper.getLayoutDirection(v) == 1;
            boolean toLeft = false;
            int direction = ((SwipeDismissBehavior) this.value).e;
            // Layout direction 1 is RTL. Example: direction 0 in an LTR layout moves the view by
            // +width (to the right); direction 0 in RTL or direction 1 in LTR moves it by -width.
            if (direction == 0 && rtl || direction == 1 && !rtl) {
                toLeft = true;
            }

            ViewHelper.offsetLeftAndRight(v, toLeft ? -v.getWidth() : v.getWidth());
            v.setAlpha(0.0F);
            MultiStateHolder listener = ((SwipeDismissBehavior) this.value).b;
            if (listener != null) {
                listener.hideView(v);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns false on every path. Kind 2 only runs the callbacks held in the F field of its
     * value; every other kind treats value as a GroupsSource and switches pages only when a tab
     * listener is set.
     */
    @Override
    public final boolean onNavigationItemSelected(EventsQueryTask tab, MenuItem item) {
        if (this.kind != 2) {
            GroupsSource groupsSource = (GroupsSource) this.value;
            int defaultTab = GroupsSource.defaultTab;
            groupsSource.getClass();
            TabSwitchListener tab_switched_listener = ((GroupsSource) this.value).listener;
            if (tab_switched_listener != null) {
                BoundListener itr = (BoundListener) tab_switched_listener;
                ItemContactBinding navView = (ItemContactBinding) itr.binding;
                NavFragment frame = (NavFragment) itr.owner;
                int defaultIndex = NavFragment.defaultIndex;

                iq1.k(navView, "$this_apply");
                iq1.k(frame, "this$0");
                iq1.k(item, "item");
                BottomNavigationView bvn = (BottomNavigationView) navView.header;
                // Reselecting the item that is already selected does nothing, so the current page
                // is not rebuilt.
                if (bvn.getSelectedItemId() != item.getItemId()) {
                    // Replace the corresponding fragment by the selected one
                    HostedFragment removing = PermissionUtils.managerOf(frame).findById(frame.getNavContainerId());
                    // The outgoing page, when present, gets a return transition before it is
                    // replaced.
                    if (removing != null) {
                        ItemTransition return_transition_end = new ItemTransition();
                        removing.animationInfo().returnTransition = return_transition_end;
                    }

                    HostedFragment replacement;
                    StatefulFragment ifrag;
                    // Each menu id maps to exactly one new page; any other id throws
                    // IllegalStateException carrying the item's title.
                    if (item.getItemId() == R.id.menu_search) {
                        FavoritesFragment ff = new FavoritesFragment();
                        replacement = ff;
                        ifrag = ff;
                    } else if (item.getItemId() == R.id.menu_commands) {
                        CommandsFragment cf = new CommandsFragment();
                        replacement = cf;
                        ifrag = cf;
                    } else {
                        if (item.getItemId() != R.id.menu_history) {
                            throw new IllegalStateException(("Unknown item: " + item.getTitle()).toString());
                        }

                        HistoryFragment hf = new HistoryFragment();
                        replacement = hf;
                        ifrag = hf;
                    }

                    ItemTransition flow = new ItemTransition();
                    replacement.animationInfo().enterTransition = flow;
                    PageManager manager = frame.getChildFragmentManager();
                    iq1.j(manager, "getChildFragmentManager(...)");
                    // The new page's entry is marked postponed and its waiter set active before it
                    // is added, so its enter transition is held back.
                    replacement.animationInfo().postponed = true;
                    ((WaiterSet) ifrag.getStateHolder()).active = true;
                    // An already attached page is handled at once; otherwise the fallback runs now
                    // if the manager already lists the page, or is parked in pendingObservers
                    // until the page is added.
                    if (replacement.isAttached()) {
                        com.bumptech.glide.d_2.F(replacement);
                    } else {
                        b1_2 fallback = new b1_2(13, replacement);
                        List added = manager.store.getFragments();
                        iq1.j(added, "getFragments(...)");
                        boolean found;
                        // An empty list skips iteration and counts as not found.
                        if (added instanceof Collection && ((Collection) added).isEmpty()) {
                            found = false;
                        } else {
                            Iterator iterator = ((Iterable) added).iterator();

                            do {
                                if (!iterator.hasNext()) {
                                    found = false;
                                    break;
                                }

                                Object next = iterator.next();
                                HostedFragment existing = (HostedFragment) next;
                                // The loop ends at the first element for which iq1.b is true; if
                                // the iterator runs out first, found stays false.
                                if (iq1.b(existing, replacement)) {
                                    found = true;
                                    break;
                                }
                            } while (true);
                        }

                        if (found) {
                            fallback.c();
                        } else {
                            SelfRemovingObserver observer = new SelfRemovingObserver(replacement, manager, fallback);
                            manager.pendingObservers.add(observer);
                        }
                    }

                    vr0.v(com.bumptech.glide.d_2.H(replacement), null, 0, new InvalidateParentContinuation(ifrag, replacement, null), 3);
                    // Replaces whatever is in the nav container with the new page, allowing
                    // reordering so transitions can be optimized, and commits it.
                    PageTransaction transaction = new PageTransaction(manager);
                    transaction.replace(frame.navContainer.id, replacement, null);
                    transaction.reorderingAllowed = true;
                    transaction.commit(true);
                }
            }
            return false;
        } else {
            Callbacks.run(((ll0) this.value).F);
            return false;
        }
    }

    /**
     * Successful and canceled tasks, and failures whose exception is not a ServiceException, are
     * returned unchanged. Code 15 becomes a new failed task reporting a timeout, codes 17 and
     * 43001 to 43003 retry through the fallback client, 43000 becomes a new failed task reporting
     * an internal error, and any other code passes through.
     */
    @Override
    public final Object resolveAppSetId(ReviewTask it) {
        AppSetClient appSetClient = (AppSetClient) this.value;
        ReviewTask result = it;
        if (!it.isSuccessful()) {
            if (it.canceled) {
                result = it;
            } else {
                Exception error = it.getException();
                result = it;
                if (error instanceof ServiceException) {
                    switch (((ServiceException) error).status.statusCode) {
                        case 15 :
                            Exception exception = new Exception("The operation to get app set ID timed out. Please try again later.");
                            result = new ReviewTask();
                            result.setException(exception);
                            break;
                        case 17 :
                        case 43001 :
                        case 43002 :
                        case 43003 :
                            result = appSetClient.fallback.getAppSetIdInfo();
                            break;
                        case 43000 :
                            Exception internalError = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                            ReviewTask task = new ReviewTask();
                            task.setException(internalError);
                            result = task;
                            break;
                        default :
                            result = it;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Reads from the argument, not from value, so it works on any holder instance.
     */
    @Override
    public final int readIntValue(Object input) {
        return ((StyleInfo) input).intValue;
    }

    /**
     * Like readIntValue, reads the flag from the StyleInfo argument and ignores value.
     */
    @Override
    public final boolean readFlag(Object parcel) {
        return ((StyleInfo) parcel).flag;
    }

    /**
     * Returns false when the tab is already the presenter's menu. Otherwise the tab must be a
     * NestedMenu, or the cast throws, and its parent item id is recorded as openSubMenuId even
     * when no callback is set to forward to.
     */
    @Override
    public final boolean onTabSelected(EventsQueryTask tab) {
        EventsQueryTask selected = ((ActionPresenter) value).menu;
        if (tab == selected) {
            return false;
        } else {
            ((ActionPresenter) value).openSubMenuId = ((NestedMenu) tab).parentItem.id;
            MenuCallback listener = ((ActionPresenter) value).callback;
            return listener != null ? listener.onTabSelected(tab) : false;
        }
    }

    /**
     * Delegates to the wrapped ContentInfo, as do getContentInfo and getContentSource.
     */
    @Override
    public final int getContentFlags() {
        return ((ContentInfo) value).getFlags();
    }

    /**
     * ByteBuffer.wrap shares the array, so later writes to bytes show up in the buffer.
     */
    @Override
    public final Object wrapBytes(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) value;
    }

    /**
     * Intentionally empty; closing a menu needs no action in this role.
     */
    @Override
    public final void onItemClosed(EventsQueryTask menuTask) {
    }

    @Override
    public final int getContentSource() {
        return ((ContentInfo) value).getSource();
    }

    /**
     * The lock covers only the wrapping; the returned set is a read-only view, not a copy, so it
     * reflects later changes to the underlying set.
     */
    public final Set getSnapshot() {
        synchronized ((Set) value) {
            return Collections.unmodifiableSet((Set) value);
        }
    }

    /**
     * Polls under the queue's lock; an empty pool yields a brand-new LoadRequest, so callers never
     * receive null.
     */
    public final LoadRequest obtainRequest() {
        LoadRequest loadRequest;
        synchronized ((Queue) value) {
            loadRequest = (LoadRequest) ((Queue) value).poll();
        }
        return loadRequest == null ? new LoadRequest() : loadRequest;
    }

    /**
     * The pool keeps at most 10 requests: with 10 already queued, the eleventh returned request is
     * simply dropped.
     */
    public final void recycleRequest(LoadRequest loadRequest) {
        synchronized ((Queue) value) {
            if (((Queue) value).size() < 10) {
                ((Queue) value).offer(loadRequest);
            }
        }
    }

    /**
     * Kind 5 prints the wrapped ContentInfo, kind 22 writes the consent string, and any other kind
     * falls back to Object.toString.
     */
    @Override
    public final String toString() {
        StringBuilder res = null;
        switch (kind) {
            case 5 :
                res = new StringBuilder("ContentInfoCompat{").append(value).append("}");
                break;
            case 22 : {
                StringBuilder builder = (new StringBuilder("1"));
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource consent = (ConsentSource) ((EnumMap<?,?>) value).get(type);
                    // A missing entry is written as UNSET's code, so the output is always
                    // values().length + 1 characters long and createFromString accepts it back.
                    if (consent == null) consent = ConsentSource.UNSET;
                    builder.append(consent.code);
                }
                res = builder;
                break;
            }
            default:
                return super.toString();
        }

        return res.toString();
    }

    /**
     * Registers the listener with the ListenerRegistry held in value after passing it to iq1.h.
     */
    public final void addListener(BillingResult listener) {
        iq1.h(listener);
        ((ListenerRegistry) (ListenerSource) value).addListener(listener);
    }

    /**
     * Sets the view to GONE (8) only when it still has a parent, but reports status 0 to the
     * callback in every case.
     */
    public final void hideView(View v) {
        if (v.getParent() != null) {
            v.setVisibility(8);
        }
        ((StatusCallback) value).onStatus(0);
    }

    /**
     * Failure path of the webview initialization: the error is reported and logged, and the "sgf"
     * report carries the failure message and the attempt count read before any retry.
     */
    @Override
    public final void w(Throwable t) {
        AdsRuntime.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", t);
        SignalCollector b = (SignalCollector) this.value;
        com.bumptech.glide.d_2.L0(b.reportSink, b.reportContext, "sgf", new Pair<>("sgf_reason", t.getMessage()), new Pair<>("sgi_rn", Integer.toString(((SignalCollector) this.value).initAttempts.get())));
        qs.e("Failed to initialize webview for loading SDKCore. ", t);
        // Retries only while the flag is on and initialization has not succeeded; getAndIncrement
        // runs only when both of those hold. Example with a bf.z8 limit of 3: counts 0, 1 and 2
        // retry, and at 3 retries stop although the counter still rises to 4.
        if ((Boolean) AddressesQueryTask.instance.flags.get(bf.y8) && !((SignalCollector) this.value).initialized.get() && ((SignalCollector) this.value).initAttempts.getAndIncrement() < (Integer) AddressesQueryTask.instance.flags.get(bf.z8)) {
            ((SignalCollector) this.value).initializeWebView();
        }
    }

    /**
     * Maps a response code to a source: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, 30
     * gives INITIALIZATION, and any other value, such as 5, gives UNSET. The result always
     * overwrites the type's previous entry.
     */
    public final void setConsentFromCode(ConsentType type, int response) {
        ConsentSource consent;
        resolved:
        {
            consent = ConsentSource.UNSET;
            if (response != -30) {
                if (response != -20) {
                    if (response != -10) {
                        if (response != 0) {
                            if (response != 30) {
                                break resolved;
                            }

                            consent = ConsentSource.INITIALIZATION;
                            break resolved;
                        }

                        consent = ConsentSource.API;
                        break resolved;
                    }

                    consent = ConsentSource.MANIFEST;
                    break resolved;
                }

                consent = ConsentSource.API;
                break resolved;
            }

            consent = ConsentSource.TCF;
        }

        ((EnumMap<ConsentType, ConsentSource>) value).put(type, consent);
    }

    /**
     * EnumMap allows a null consent here; toString later writes such an entry as UNSET.
     */
    public final void putValue(ConsentType type, ConsentSource consent) {
        ((EnumMap<ConsentType, ConsentSource>) value).put(type, consent);
    }

    /**
     * putAll copies the entries, so later changes to the argument do not reach this holder.
     */
    public MultiStateHolder(EnumMap enums) {
        kind = 22;
        value = new EnumMap<ConsentType, ConsentSource>(ConsentType.class);
        ((EnumMap<?, ?>) value).putAll(enums);
    }

    /**
     * Kind 15 gets a RequestQueue that is handed a reference to this holder.
     */
    public MultiStateHolder() {
        kind = 15;
        value = new RequestQueue(this);
    }

    /**
     * Kind 13 gets an ArrayDeque for the request pool, kind 16 gets null, kind 22 an empty consent
     * map, and every other kind a HashSet.
     */
    public MultiStateHolder(int kind) {
        this.kind = kind;
        if (kind != 13) {
            if (kind != 16) {
                if (kind != 22) {
                    value = new HashSet<>();
                } else {
                    value = new EnumMap<ConsentType, ConsentSource>(ConsentType.class);
                }
            } else {
                value = null;
            }
        } else {
            value = new ArrayDeque<>();
        }
    }

    public MultiStateHolder(ContentInfo content) {
        kind = 5;
        // getClass() is called only to throw NullPointerException early on a null content.
        content.getClass();
        value = (ContentInfo) content;
    }

    public MultiStateHolder(MaterialButtonToggleGroup p1) {
        this(26, p1);
    }
}
