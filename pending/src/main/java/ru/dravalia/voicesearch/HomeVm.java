/*
 * Holds the home screen's state as LiveData and routes the screen's requests to VoiceRepository,
 * AdManager and AppStateHelper. The constructor subscribes to the repository, the ad manager,
 * application-wide activity lifecycle events and App activity results, and each subscription adds
 * a matching undo to cleanupTasks, which onCleared runs. Repository and ad callbacks feed the
 * LiveData fields that HomeActivity observes. AdManager's pending action waits in pendingRunnable
 * until runPending is called. The lifecycle callbacks tell AdManager when HomeActivity starts and
 * when it moves into or out of the foreground.
 */
package ru.dravalia.voicesearch;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.util.Pair;

import com.google.android.gms.ads.formats.j;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.dravalia.af.live.LiveEvent;
import ru.dravalia.af.live.MutableLiveEvent;
import ru.dravalia.voicesearch.a.HistoryItem;
import ru.dravalia.voicesearch.a.Shortcut;
import ru.dravalia.voicesearch.a.VoiceRepository;

public class HomeVm extends AndroidViewModel {

    private final VoiceRepository repository;
    private final MutableLiveData<List<Integer>> actionIds = new MutableLiveData<>();
    private final MutableLiveData<Boolean> recVariantOn = new MutableLiveData<>();
    private final MutableLiveData<Boolean> startOnLaunchOn = new MutableLiveData<>();
    private final MutableLiveData<Pair<List<Shortcut>, List<HistoryItem>>> shortcutsAndHistory = new MutableLiveData<>();
    /**
     * Pair of an ad object and whether its change should animate; the ad listener passes null when
     * there is no ad.
     */
    private final MutableLiveData<Pair<j, Boolean>> adState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> removeAdState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    /**
     * One-shot event whose true, false or null value selects the dialog that HomeActivity shows.
     */
    private final MutableLiveEvent<Boolean> resultEvent = new MutableLiveEvent<>();
    private final AdManager adManager;
    private final AppStateHelper appStateHelper;

    /**
     * Undo actions for the repository listener, for the lifecycle callbacks together with
     * adManager, and for the App listener. A HashSet gives them no fixed running order.
     */
    private final Set<Runnable> cleanupTasks = new HashSet<>();

    /**
     * Last runnable reported by AdManager, or null when nothing is pending.
     */
    private Runnable pendingRunnable;

    public HomeVm(Application application) {
        super(application);
        // The Application must be App; any other type fails this cast.
        final App app = (App) application;
        repository = app.repository;

        VoiceRepository.Listener repoListener = new VoiceRepository.Listener() {
            @Override
            public void onActionIds(List<Integer> actionIds) {
                HomeVm.this.actionIds.a(actionIds);
            }

            @Override
            public void onShortcutsAndHistory(
                    Pair<List<Shortcut>, List<HistoryItem>> shortcutsAndHistory) {
                HomeVm.this.shortcutsAndHistory.a(shortcutsAndHistory);
            }

            @Override
            public void onRecVariantChanged(boolean on) {
                HomeVm.this.recVariantOn.a(on);
            }
        };
        // The listener is registered before refresh, so anything refresh reports through the
        // listener reaches this view model.
        repository.addListener(repoListener);
        cleanupTasks.add(() -> repository.removeListener(repoListener));
        repository.refresh();
        // Both toggle values are seeded from the repository. Start-on-launch has no repository
        // listener, so after this it changes only in toggleStartOnLaunch.
        recVariantOn.a(repository.isRecVariantOn());
        startOnLaunchOn.a(repository.isStartOnLaunch());

        adState.a(null);
        AdConfig adConfig = new AdConfig();
        adManager = new AdManager(application, new AdManager.Listener() {
            @Override
            public void onAdChanged(j ad, boolean animate) {
                // A null ad is passed on as null; otherwise the ad is paired with its animate
                // flag.
                adState.a(ad == null ? null : Pair.create(ad, animate));
            }

            @Override
            public void onPendingChanged(Runnable runnable, boolean notify) {
                pendingRunnable = runnable;
                // null when nothing is pending, otherwise the notify flag, which HomeActivity
                // hands to the recognizer view.
                removeAdState.a(runnable == null ? null : notify);
            }
        }, adConfig.createScheduler());
        // The scheduler is handed to AdManager before the config is started.
        adConfig.start();

        Application.ActivityLifecycleCallbacks activityCallbacks =
                new Application.ActivityLifecycleCallbacks() {

                    // Set when any activity is destroyed; the next start of HomeActivity skips onStart
                    private boolean destroyed;

                    @Override
                    public void onActivityCreated(Activity activity, Bundle state) {
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                        // Only HomeActivity starts count here. Example: rotating destroys the old
                        // activity and sets destroyed, so the new instance's start skips onStart
                        // and clears the flag; the next start after that calls onStart again.
                        if (activity instanceof HomeActivity) {
                            if (!destroyed) {
                                adManager.onStart();
                            }
                            destroyed = false;
                        }
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        if (activity instanceof HomeActivity) {
                            // Resuming and pausing HomeActivity move AdManager out of and into
                            // background mode.
                            adManager.setInBackground(false);
                        }
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        if (activity instanceof HomeActivity) {
                            adManager.setInBackground(true);
                        }
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        // Set when an activity of any type is destroyed, not only HomeActivity.
                        destroyed = true;
                    }
                };
        // Registered on the Application, so these callbacks outlive any single activity and are
        // removed in onCleared together with the ad manager's release.
        application.registerActivityLifecycleCallbacks(activityCallbacks);
        cleanupTasks.add(() -> {
            adManager.release();
            application.unregisterActivityLifecycleCallbacks(activityCallbacks);
        });

        removeAdState.a(null);
        loadingState.a(true);
        appStateHelper = new AppStateHelper(application, new AppStateHelper.Listener() {
            @Override
            public void onStateChanged(boolean modeChanged, boolean resultReady) {
                if (modeChanged) {
                    // A mode change first reports loading as ready through this listener's own
                    // onLoadingChanged.
                    onLoadingChanged(true);
                }
                // Example: resultReady true sends null, which makes HomeActivity call
                // showRecognizerDialog(false); resultReady false with modeChanged true sends true;
                // both false sends false, which shows nothing.
                resultEvent.setValue(!resultReady ? modeChanged : null);
            }

            @Override
            public void onLoadingChanged(boolean ready) {
                // One flag drives both the loading LiveData and AdManager's ads-enabled setting.
                loadingState.a(ready);
                adManager.setAdsEnabled(ready);
            }
        });
        // App activity results reach AppStateHelper; HomeActivity feeds them in through
        // App.dispatchActivityResult.
        App.Listener appListener = appStateHelper::onActivityResult;
        app.addListener(appListener);
        cleanupTasks.add(() -> app.removeListener(appListener));
    }

    @Override
    protected void onCleared() {
        // Runs every undo registered in the constructor; the order within the set is unspecified.
        for (Runnable task : cleanupTasks) {
            task.run();
        }
    }

    public void showAdThen(Activity activity, Runnable runnable) {
        // The runnable runs only when showAd returns false; otherwise it is not run here.
        if (!appStateHelper.showAd(activity)) {
            runnable.run();
        }
    }

    public LiveData<List<Integer>> getActionIds() {
        return actionIds;
    }

    public LiveData<Pair<List<Shortcut>, List<HistoryItem>>> getShortcutsAndHistory() {
        return shortcutsAndHistory;
    }

    public LiveData<Boolean> getRecVariantOn() {
        return recVariantOn;
    }

    public LiveData<Boolean> getStartOnLaunchOn() {
        return startOnLaunchOn;
    }

    public LiveData<Pair<j, Boolean>> getAdState() {
        return adState;
    }

    public LiveData<Boolean> getRemoveAdState() {
        return removeAdState;
    }

    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public LiveEvent<Boolean> getResultEvent() {
        return resultEvent;
    }

    public void runPending() {
        // Does nothing when AdManager has nothing pending.
        if (pendingRunnable != null) {
            pendingRunnable.run();
        }
    }

    public void refreshAds() {
        adManager.reload();
    }

    public void updateActions(List<Integer> actions) {
        repository.updateActions(actions);
    }

    public void addShortcut(Shortcut item) {
        repository.addShortcut(item);
    }

    public void addHistory(HistoryItem selected) {
        repository.addHistory(selected);
    }

    public void removeShortcut(Shortcut item) {
        repository.removeShortcut(item);
    }

    public void toggleRecVariant() {
        // The new value is read back from the repository rather than taken from the negation, so
        // the LiveData follows what was actually stored.
        repository.setRecVariantOn(!repository.isRecVariantOn());
        recVariantOn.a(repository.isRecVariantOn());
    }

    public void toggleStartOnLaunch() {
        repository.setStartOnLaunch(!repository.isStartOnLaunch());
        startOnLaunchOn.a(repository.isStartOnLaunch());
    }

    public void removeHistory(HistoryItem item) {
        repository.removeHistory(item);
    }

    public void clearHistory() {
        repository.clearHistory();
    }

    public void restoreHistory(List<HistoryItem> history) {
        repository.restoreHistory(history);
    }

    public void moveShortcut(Shortcut moved, Shortcut replaced, Shortcut toPos) {
        repository.moveShortcut(moved, replaced, toPos);
    }

    public boolean isAutoLaunch() {
        // Auto-launch uses the same setting as the start-on-launch toggle.
        return repository.isStartOnLaunch();
    }

    public int getAutoLaunchAction() {
        return repository.getAutoLaunchAction();
    }
}
