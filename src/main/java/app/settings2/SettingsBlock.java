/*
 * Zero-argument callbacks bound to a settings fragment, with index choosing the job. For index 0,
 * produce returns the locator's result. For 1 to 3 it runs execute and returns Unit. For any other
 * index it builds the flow of settings rows: eight sources combined through SettingsListLoader and
 * run upstream on the IO dispatcher. execute flips the history toggle, shows the main-command
 * dialog, or starts a sync whose pending result goes to a snackbar.
 */
package app.settings2;

import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.commands2.CommandStoreImpl;
import app.coroutines2.BranchedFlow;
import app.di.MainComponent;
import app.flow.handlers.ConfigResolver;
import app.flow.handlers.DeferredTask;
import app.settings.ThemePreferences;
import app.sync.SyncSource;
import app.sync.SyncTask;
import consent2.ConsentManager;
import functions.Producer;
import voicesearch.dialogs.RecSettings;

public final class SettingsBlock extends Lambda implements Producer
{
    public final SettingsFragment owner;
    /**
     * VoiceInputSection passes 1, and HistorySection passes 2 and 3.
     */
    public final int index;
    
    public SettingsBlock(final SettingsFragment owner, final int index)
    {
        super(0); this.index = index; this.owner = owner;
    }
    
    @Override
    public final Object produce()
    {
        final Unit u = Unit.INSTANCE;
        
        switch(index)
        {
            case 0: return MainComponent.locator.locate(owner);
            case 1: execute(); return u;
            case 2: execute(); return u;
            case 3: execute(); return u;
            
            default:
            {
                final int position = SettingsFragment.DEFAULT_POSITION;
                // These casts throw ClassCastException if the theme source is not a
                // ThemePreferences, or, below, if the command source is not a ConsentManager or
                // the settings state is not a CommandStoreImpl.
                final Flow theme = ((ThemePreferences)owner.getThemeSource()).themeState;
                
                final RecSettings store = owner.getPreferenceStore();
                Intrinsics.checkNotNullParameter(store, "<this>");
                
                // The voice parameters come as one flow and enter the outer combine as a single
                // input, so the outer combine takes eight inputs.
                final Flow params = store.getDisplayMode();
                
                final Flow showVariants = store.getShowRecognitionVariants();
                
                final Flow mainCommand = owner
                    .getHostViewModel().getMainCommandSettings().getMainCommand();
                
                final StateFlow consentEnabled = ((ConsentManager)owner.getCommandSource())
                    .getAllowLoading();
                
                final StateFlow purchaseState = owner.getHostViewModel()
                    .getBilling().stateFlow;
                
                final Flow history = owner.getHostViewModel().getCommandStore().historyFlow();
                
                // The history flow is wrapped in BranchedFlow code 4, and the wrapped flow takes
                // the seventh place in the array below.
                final BranchedFlow clearHistoryEnabled = new BranchedFlow(history, 4);
                
                final Flow historyEnabled = ((CommandStoreImpl)owner
                    .getHostViewModel().getSettingsState()).historyToggle;
                
                final SettingsListLoader loader = new SettingsListLoader(owner, null);
                
                // params and clearHistoryEnabled are not checked; the second is built just above
                // and cannot be null.
                Intrinsics.checkNotNullParameter(theme, "flow");
                Intrinsics.checkNotNullParameter(showVariants, "flow3");
                Intrinsics.checkNotNullParameter(mainCommand, "flow4");
                Intrinsics.checkNotNullParameter(consentEnabled, "flow5");
                Intrinsics.checkNotNullParameter(purchaseState, "flow6");
                Intrinsics.checkNotNullParameter(historyEnabled, "flow8");
                
                // Keep this array's order in step with the order in which combineSettings hands
                // values to SettingsListLoader when adding or moving a source.
                final Flow flow = SettingsListFlowKt.combineSettings(new Flow[]
                {
                    theme, params, showVariants, mainCommand, consentEnabled,
                    purchaseState, clearHistoryEnabled, historyEnabled
                }, loader);
                
                // The rows are built on the IO dispatcher.
                return FlowKt.flowOn(new BranchedFlow(flow, 5), Dispatchers.getIO());
            }
        }
    }
    
    public final void execute()
    {
        switch(index)
        {
            //History
            
            case 2:
            {
                final MutableStateFlow ref = ((CommandStoreImpl)owner
                    .getHostViewModel().getSettingsState()).historyToggle;
                
                // Read-then-compareAndSet loop: if another writer changes the value between the
                // read and the set, compareAndSet fails and the loop reads again, so no flip is
                // lost. For example, a read of false then sets true; if the value became true in
                // between, the next pass reads true and sets false. The value must be a Boolean,
                // or the cast throws.
                Object value;
                
                do
                {
                    value = ref.getValue();
                }
                
                while(!ref.compareAndSet(value, !((Boolean)value).booleanValue()));
                
                return;
            }
            
            //Start main command on launch
            
            case 1:
            {
                com.bumptech.glide.UiHelpers.showDialogOnce(owner, new MainCommandDialog(), true); return;
            }
            
            //Starts the sync asynchronously and passes the pending result on.
            
            default:
            {
                final int position = SettingsFragment.DEFAULT_POSITION;
                final SyncSource source = owner.getHostViewModel().getSyncSource();
                // The sync runs as an async job in the fragment's lifecycle scope. It starts at
                // once and is cancelled with that lifecycle, and execute does not wait for it.
                final LifecycleCoroutineScope state = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
                final Deferred originDeferred = BuildersKt.async(state, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SyncTask(source, null));
                
                // The pending Deferred is wrapped in DeferredTask code 7 with the same source,
                // then in ConfigResolver code 2. It is handed to the router's snackbar before the
                // sync has finished.
                final DeferredTask originTask = new DeferredTask
                    (source, 7, originDeferred);
                
                com.bumptech.glide.UiHelpers.showSnackbar(owner.getHostViewModel().getRouter(),
                    new ConfigResolver(2, originTask));
            }
        }
    }
}
