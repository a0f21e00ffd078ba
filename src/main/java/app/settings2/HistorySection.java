/*
 * Fills the history section with two rows through the ItemAdder it receives: a save-history row
 * set from historyEnabled, then a clear-history row enabled by clearHistoryEnabled. Both actions
 * are SettingsBlock jobs on the same fragment. Index 2 flips the history toggle, and index 3 falls
 * to execute's default branch, which starts a sync.
 */
package app.settings2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.settings.ItemAdder;
import functions.Transformer;

import ru.quanozo.R;

public final class HistorySection extends Lambda implements Transformer
{
    public final SettingsFragment owner;
    public final boolean historyEnabled, clearHistoryEnabled;
    
    public HistorySection(final SettingsFragment owner, final boolean historyEnabled,
                          final boolean clearHistoryEnabled)
    {
        super(1);
        this.owner = owner; this.historyEnabled = historyEnabled;
        this.clearHistoryEnabled = clearHistoryEnabled;
    }
    
    @Override
    public final Object transform(final Object param0)
    {
        Intrinsics.checkNotNullParameter((ItemAdder)param0, "$this$group");
        ((ItemAdder)param0).addSaveHistory(owner, historyEnabled, true, null,
            new SettingsBlock(owner, 2));
        
        ((ItemAdder)param0).addItemWithIcons(owner,
            R.string.clear_history, null, null, clearHistoryEnabled, null, new SettingsBlock
            (owner, 3));
        
        return Unit.INSTANCE;
    }
}
