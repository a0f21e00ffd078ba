/*
 * Hosts the home screen: it builds the actions grid, the shortcut and history list, the recognizer
 * view and the drawer, and binds each of them to LiveData held by HomeVm. User gestures flow from
 * the view listeners into HomeVm, HistoryStore, ActionLauncher and Analytics, and HomeVm
 * observables flow back into the views. Every action launch goes through launchAction, which drops
 * taps that come too close together. setupViews must run before any observer or interface callback
 * here, since they all use the views and stores it creates.
 */
package ru.dravalia.voicesearch;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import java.util.List;

import ru.dravalia.af.ThemeUtils;
import ru.dravalia.af.UiThread;
import ru.dravalia.af.ViewUtils;
import ru.dravalia.voicesearch.a.ActivityNavigator;
import ru.dravalia.voicesearch.a.HistoryItem;
import ru.dravalia.voicesearch.a.HistoryStore;
import ru.dravalia.voicesearch.a.Shortcut;
import ru.dravalia.voicesearch.b.HistoryAdapter;
import ru.dravalia.voicesearch.d.ActionLauncher;
import ru.dravalia.voicesearch.d.ActionListener;
import ru.dravalia.voicesearch.ui.ActionsView;
import ru.dravalia.voicesearch.ui.ConfirmDialog;
import ru.dravalia.voicesearch.ui.DialogFactory;
import ru.dravalia.voicesearch.ui.DrawerView;
import ru.dravalia.voicesearch.ui.RecognizerContract;
import ru.dravalia.voicesearch.ui.RecognizerView;
import ru.quanozo.R;

/**
 * Implements the callbacks that action launching, the recognizer, the confirm dialog and the
 * drawer panel use to reach back into this screen.
 */
public class HomeActivity extends AppCompatActivity implements ActionListener.Callback,
        RecognizerContract.Host, ConfirmDialog.Callback, DrawerView.Panel.Listener {

    /**
     * Obtained through ViewModelProviders, so the same HomeVm and its LiveData survive recreation
     * of the activity, while the views below are rebuilt each time.
     */
    private HomeVm viewModel;
    private ActionsView actionsView;
    private DrawerView drawerView;
    private RecognizerView recognizerView;
    /**
     * Records items the user picks from shortcuts and history; launched actions are written both
     * here and through HomeVm.
     */
    private HistoryStore historyStore;
    private LinkHelper linkHelper;

    /**
     * elapsedRealtime of the last launch that passed the debounce. Starting at 0 lets the first
     * launch through, and the value resets whenever the activity is recreated.
     */
    private long lastLaunchTime = 0L;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.a_home);
        viewModel = ViewModelProviders.of(this).get(HomeVm.class);
        // A null state means a fresh start rather than a recreation, so navigator setup, the entry
        // animation and auto-launch happen only on a fresh start.
        if (state == null) {
            ActivityNavigator.initialize(this);
        }
        setupViews(findViewById(android.R.id.content), state == null);
        // Three-way mapping of the HomeVm result event: null gives showRecognizerDialog(false),
        // true gives showRecognizerDialog(true), and false shows nothing. HomeVm decides which
        // state produces which value.
        viewModel.getResultEvent().observe(this, succeeded -> {
            if (succeeded == null) {
                showRecognizerDialog(false);
            } else if (succeeded) {
                showRecognizerDialog(true);
            }
        });
        if (state == null && viewModel.isAutoLaunch()) {
            launchAutoAction();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-checks the start-on-launch setting on every new intent, so a screen that is already
        // running launches the automatic action again.
        if (viewModel.isAutoLaunch()) {
            launchAutoAction();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The drawer is locked whenever the window loses focus and unlocked when it regains focus.
        drawerView.setLocked(!hasFocus);
    }

    private void showRecognizerDialog(boolean success) {
        // A success picks dialog type 0; any other outcome picks type 1.
        DialogFactory.create(!success ? 1 : 0)
                .a(g(), null);
    }

    private void showHintDialog() {
        DialogFactory.create(2)
                .a(g(), null);
    }

    /**
     * animate is true only on a fresh start and is passed on to HistoryAdapter. recognizerView
     * exists before its observer is attached, historyStore before the history listener can fire,
     * and all views before setupDrawer binds the drawer controls.
     */
    private void setupViews(View root, boolean animate) {
        linkHelper = new LinkHelper(this);
        drawerView = new DrawerView(this);
        recognizerView = new RecognizerView(this, new RecognizerView.Listener() {
            @Override
            public void onReady() {
                // Runs the action that AdManager last left pending, if there is one.
                viewModel.runPending();
            }

            @Override
            public void onRefresh() {
                viewModel.refreshAds();
            }
        });
        viewModel.getRemoveAdState().observe(this, recognizerView::update);
        ActionsView.Listener actionsListener = new ActionsView.Listener() {
            @Override
            public void onOrderChanged(List<Integer> actions) {
                viewModel.updateActions(actions);
            }

            @Override
            public void onActionClicked(int actionId) {
                launchAction(actionId);
                // Logged even when launchAction drops the tap for coming too soon after the
                // previous launch.
                Analytics.logEvent("actions_view", actionId);
            }

            @Override
            public void onRemoveRequested(List<Integer> actions) {
                // Removal waits for the dialog; only onConfirmed takes the ids out of actionsView.
                ConfirmDialog.newInstance(actions).a(g(), null);
            }
        };
        historyStore = new HistoryStore(this);
        actionsView = new ActionsView(root, actionsListener);
        // Every new id list replaces the grid contents and is also reported to Analytics.
        viewModel.getActionIds().observe(this, actions -> {
            actionsView.setActions(actions);
            Analytics.logActions(actions);
        });
        HistoryAdapter.Listener historyListener = new HistoryAdapter.Listener() {
            @Override
            public void onShortcutClicked(Shortcut selected) {
                // A shortcut click is stored as a fresh HistoryItem stamped with the current
                // wall-clock time, and it is written to historyStore only.
                historyStore.add(new HistoryItem(selected.actionId, selected.text, System.currentTimeMillis()));
                Analytics.logSelected("shortcuts", selected.actionId);
            }

            @Override
            public void onShortcutSwiped(Shortcut removed) {
                viewModel.removeShortcut(removed);
                // Undo re-adds the same Shortcut object that was removed, through HomeVm; swiped
                // history items work the same way.
                showUndoSnackbar(R.string.shortcut_removed, R.string.undo, () -> viewModel.addShortcut(removed));
                Analytics.logEvent("ux_shortcut_swiped");
            }

            @Override
            public void onHistoryClicked(HistoryItem selected) {
                historyStore.add(selected);
                Analytics.logSelected("history", selected.actionId);
            }

            @Override
            public void onHistorySwiped(HistoryItem removed) {
                viewModel.removeHistory(removed);
                showUndoSnackbar(R.string.history_removed, R.string.undo, () -> viewModel.addHistory(removed));
                Analytics.logEvent("ux_history_swiped");
            }

            @Override
            public void onHistoryPinned(HistoryItem pinned) {
                // Pinning copies the action id and text into a new Shortcut with the current time;
                // the history item itself stays in place.
                viewModel.addShortcut(new Shortcut(pinned.actionId, pinned.text, System.currentTimeMillis()));
            }

            @Override
            public void onHistoryCleared(List<HistoryItem> removed) {
                viewModel.clearHistory();
                // Undo restores exactly the list captured here, so it must be the list of items
                // that were cleared.
                showUndoSnackbar(R.string.history_cleared, R.string.undo, () -> viewModel.restoreHistory(removed));
                Analytics.logCount(removed.size());
            }

            @Override
            public void onShortcutMoved(Shortcut movedItem, Shortcut replacedItem, Shortcut toPosition) {
                viewModel.moveShortcut(movedItem, replacedItem, toPosition);
                Analytics.logEvent("ux_shortcut_moved");
            }
        };
        // The adapter receives ad changes and the combined shortcut and history pair from HomeVm.
        HistoryAdapter adapter = new HistoryAdapter(historyListener, root, animate);
        viewModel.getAdState().observe(this, adapter::setAd);
        viewModel.getShortcutsAndHistory().observe(this, adapter::setItems);
        setupDrawer();
    }

    private void launchAutoAction() {
        int actionId = viewModel.getAutoLaunchAction();
        launchAction(actionId);
        Analytics.logEvent("auto_launch", actionId);
    }

    private void launchAction(int actionId) {
        // elapsedRealtime keeps counting when the wall clock is changed. Example: a launch at
        // 10000 ms sets lastLaunchTime; a tap at 10300 gives 300 < 500 and is dropped without
        // touching lastLaunchTime, while a tap at 10600 passes.
        long now = SystemClock.elapsedRealtime();
        // Ignore repeated launches within 500 ms
        if (now - lastLaunchTime < 500) {
            return;
        }
        lastLaunchTime = now;
        ActionLauncher.launch(actionId, g());
    }

    @Override
    public void onActionLaunched(HistoryItem selected) {
        // A launched action goes to historyStore and, through HomeVm, to the repository, so both
        // stores receive it.
        historyStore.add(selected);
        viewModel.addHistory(selected);
        Analytics.logSelected("actions_view", selected.actionId);
    }

    @Override
    public void onConfirmed(List<Integer> actions) {
        actionsView.removeActions(actions);
    }

    private void showUndoSnackbar(int stringId, int actionId, Runnable callback) {
        View anchorView = findViewById(R.id.a_home_coord);
        // Falls back to the content view when the layout has no coordinator anchor.
        Snackbar snackbar = Snackbar.make(anchorView != null ? anchorView :
                findViewById(android.R.id.content), stringId, Snackbar.LENGTH_SHORT);
        // Without a callback the snackbar gets no action button.
        if (callback != null) {
            snackbar.setAction(actionId, v -> callback.run());
        }
        // On API 21 and later b is called at once; below that, the call is deferred by 100 ms
        // through UiThread.
        if (Build.VERSION.SDK_INT >= 21) {
            snackbar.b();
        } else {
            UiThread.postDelayed(snackbar::b, 100);
        }
    }

    private void setupDrawer() {
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        findViewById(R.id.a_home_drawer_btn).setOnClickListener(view -> drawerLayout.e(Gravity.START));
        drawerLayout.setStatusBarBackgroundColor(ThemeUtils.getAttrColor(this, android.R.attr.colorBackground));
        RecLanguageDialog recLanguageDialog = new RecLanguageDialog(this);
        findViewById(R.id.v_drawer_rec_lang).setOnClickListener(view -> recLanguageDialog.show(g()));
        CompoundButton recVariantButton = (CompoundButton) findViewById(R.id.v_drawer_rec_var);
        // Each toggle has two halves: the observer sets the checked state from HomeVm, and a click
        // asks HomeVm to flip the stored value, which HomeVm re-reads after writing it.
        viewModel.getRecVariantOn().observe(this, recVariantButton::setChecked);
        recVariantButton.setOnClickListener(view -> viewModel.toggleRecVariant());
        CompoundButton startOnLaunchButton = (CompoundButton) findViewById(R.id.v_drawer_start_on_launch);
        viewModel.getStartOnLaunchOn().observe(this, startOnLaunchButton::setChecked);
        startOnLaunchButton.setOnClickListener(view -> viewModel.toggleStartOnLaunch());
        findViewById(R.id.v_drawer_rate).setOnClickListener(view -> {
            // Rating calls LinkHelper.rateApp first and then opens the market through
            // ActivityNavigator.
            LinkHelper.rateApp(HomeActivity.this);
            ActivityNavigator.openMarket(HomeActivity.this);
        });
        findViewById(R.id.v_drawer_contact_us).setOnClickListener(view -> linkHelper.contactUs());
        findViewById(R.id.v_drawer_policy).setOnClickListener(view -> linkHelper.privacyPolicy());
        View removeAdView = findViewById(R.id.v_drawer_remove_ad);
        // HomeVm runs showHintDialog only when showAd for this activity returns false.
        removeAdView.setOnClickListener(view -> viewModel.showAdThen(this, this::showHintDialog));
        // The remove-ad entry is visible only while the loading value is false.
        viewModel.getLoadingState().observe(this, loading ->
                ViewUtils.setVisible(removeAdView, !loading));
        findViewById(R.id.v_drawer_share_app).setOnClickListener(view -> LinkHelper.shareApp(this));
    }

    @Override
    public void onBackPressed() {
        // actionsView gets the back press first; the default behaviour runs only when it reports
        // the press as unhandled.
        if (!actionsView.handleBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is then forwarded to App.dispatchActivityResult; HomeVm registers
        // AppStateHelper.onActivityResult as an App listener.
        super.onActivityResult(requestCode, resultCode, data);
        ((App) getApplication()).dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemSelected(int actionId) {
        // Drawer-panel selections are mirrored into drawerView.
        drawerView.setSelectedAction(actionId);
    }

    /**
     * Dismissal of the recognizer needs no handling on this screen.
     */
    @Override
    public void onRecognizerDismissed() {
    }

    @Override
    public RecognizerContract.Recognizer getRecognizer() {
        // Returns the view built in setupViews, so it is null if requested before onCreate has run
        // setupViews.
        return recognizerView;
    }
}
