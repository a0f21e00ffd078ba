package app.settings2;

import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import app.commands2.CommandsRepository;
import app.commands2.CommandsState;
import app.coroutines.CollectKt;
import app.coroutines2.BranchedFlow;
import app.coroutines2.HistoryFlow;
import app.coroutines2.IoDispatcher;
import app.di.MainComponent;
import app.flow.handlers.ConfigResolver;
import app.flow.handlers.DeferredTask;
import app.overlay.ChainedFlow;
import app.overlay.PrefDelegates;
import app.coroutines2.ValueFlow;
import app.settings.ThemePreferences;
import app.sync.SyncSource;
import app.sync.SyncTask;
import consent2.ConsentManager;
import functions.Producer;
import voicesearch.dialogs.LocalizedConfig;
import voicesearch.dialogs.PreferenceStore;
import voicesearch.dialogs.VoiceSettings;

import com.google.android.gms.internal.ads.vr0;

/**
 * Several settings actions share this one class, each picked by index: 0 locates the fragment's
 * dependencies, 1 to 3 run execute(), and any other index builds and collects the combined
 * settings list flow.
 */
public final class SettingsBlock extends SuspendLambda implements Producer
{
    public final SettingsFragment owner;
    public final int index;
    
    public SettingsBlock(final SettingsFragment owner, final int index)
    {
        super(0); this.index = index; this.owner = owner;
    }
    
    @Override
    public final Object produce()
    {
        final Unit u = Unit.INSTANCE;
        
        // Indices 1, 2 and 3 all go through execute(), which picks its own branch by the same
        // index; 3 lands in its default branch.
        switch(index)
        {
            case 0: return MainComponent.locator.locate(owner);
            case 1: execute(); return u;
            case 2: execute(); return u;
            case 3: execute(); return u;
            
            default:
            {
                final int position = SettingsFragment.DEFAULT_POSITION;
                final ValueFlow theme = ((ThemePreferences)owner.getSettingsHost()).theme;
                
                final PreferenceStore store = owner.getPreferenceStore();
                // Null checks on each flow come before it is wrapped, so a missing preference
                // fails here, not later inside the combined flow.
                Intrinsics.checkNotNullParameter(store, "<this>");
                
                final VoiceSettings settings = (VoiceSettings)store;
                final LocalizedConfig config = new LocalizedConfig(null);
                final KProperty[] properties = PrefDelegates.properties;
                
                final ValueFlow first = settings.firstParam;
                Intrinsics.checkNotNullParameter(first, "flow");
                final ValueFlow second = settings.secondParam;
                Intrinsics.checkNotNullParameter(second, "flow2");
                final ValueFlow third = settings.thirdParam;
                Intrinsics.checkNotNullParameter(third, "flow3");
                final ValueFlow fourth = settings.fourthParam;
                Intrinsics.checkNotNullParameter(fourth, "flow4");
                final ValueFlow fifth = settings.fifthParam;
                Intrinsics.checkNotNullParameter(fifth, "flow5");
                final ValueFlow sixth = settings.sixthParam;
                Intrinsics.checkNotNullParameter(sixth, "flow6");
                
                // The six voice parameters are merged into one flow first and then enter the outer
                // combine as a single input, so the outer combine takes eight inputs.
                final ChainedFlow params = new ChainedFlow(new Flow[]
                {
                    first, second, third, fourth, fifth, sixth
                }, 0, config);
                
                final ValueFlow showVariants = ((VoiceSettings)owner.getPreferenceStore())
                    .showRecognitionVariants;
                
                final ValueFlow mainCommand = ((CommandsState)owner
                    .getHostViewModel().getCommandsState()).mainCommand;
                
                final StateFlow consentEnabled = ((ConsentManager)owner.getCommandSource())
                    .allowLoading;
                
                final StateFlow purchaseState = owner.getHostViewModel()
                    .getFlowState().statusFlow.getValueFlow();
                
                final HistoryFlow history = ((CommandsRepository)owner
                    .getHostViewModel().getRepositoryHolder().repository).getHistoryFlow();
                
                // Clear history is enabled from the history flow itself, not from a stored flag,
                // so it follows the history contents.
                final BranchedFlow clearHistoryEnabled = new BranchedFlow(history, 4);
                
                final ValueFlow historyEnabled = ((CommandsState)owner
                    .getHostViewModel().getCommandsState()).historyToggle;
                
                final SettingsListLoader loader = new SettingsListLoader(owner, null);
                
                Intrinsics.checkNotNullParameter(theme, "flow");
                Intrinsics.checkNotNullParameter(showVariants, "flow3");
                Intrinsics.checkNotNullParameter(mainCommand, "flow4");
                Intrinsics.checkNotNullParameter(consentEnabled, "flow5");
                Intrinsics.checkNotNullParameter(purchaseState, "flow6");
                Intrinsics.checkNotNullParameter(historyEnabled, "flow8");
                
                // The order of these eight flows is the order in which SettingsListLoader receives
                // the values; reordering them without changing the loader mixes up the settings.
                final ChainedFlow flow = new ChainedFlow(new Flow[]
                {
                    theme, params, showVariants, mainCommand, consentEnabled,
                    purchaseState, clearHistoryEnabled, historyEnabled
                }, 1, loader);
                
                // Collection is tied to the fragment's lifecycle scope and runs on the IO
                // dispatcher, so it stops with the fragment.
                return CollectKt.collectInScope(new BranchedFlow(flow, 5),
                    com.bumptech.glide.d_2.H(owner), IoDispatcher.get(), null);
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
                final ValueFlow ref = ((CommandsState)owner
                    .getHostViewModel().getCommandsState()).historyToggle;
                
                Object value;
                
                // Compare-and-set loop: if another writer changes the toggle between the read and
                // the write, the read is repeated, so no flip is lost. The stored value must be a
                // non-null Boolean.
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
                com.bumptech.glide.d_2.o0(owner, new MainCommandDialog(), true, 4); return;
            }
            
            //Starts the sync asynchronously and passes the pending result on.
            
            default:
            {
                // Index 3, clear history: the sync task is started at once as a deferred, and the
                // router gets it still pending instead of waiting for the result here.
                final int position = SettingsFragment.DEFAULT_POSITION;
                final SyncSource source = owner.getHostViewModel().getSyncSource();
                final LifecycleCoroutineScope state = com.bumptech.glide.d_2.H(owner);
                final Deferred originDeferred = vr0.b(state, new SyncTask(source, null));
                
                final DeferredTask originTask = new DeferredTask
                    (source, 7, originDeferred);
                
                com.bumptech.glide.d_2.n0(owner.getHostViewModel().getRouter(),
                    new ConfigResolver(2, originTask));
            }
        }
    }
}
