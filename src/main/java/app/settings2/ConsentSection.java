/*
 * Acts as a one-argument callback in one of two roles, chosen by the constructor that ran and
 * recorded in mode. Built with a SettingsFragment, it adds a GDPR text row to the item sink it
 * receives, but only when enabled is true. Built with a MainActivityLambda, it forwards a resumed
 * fragment to target as a Transformer. It holds the fragment back only when enabled is true and a
 * DialogFragment is among that fragment's children. Both roles return Unit.
 */
package app.settings2;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.di.MainActivityLambda;
import app.settings.ItemAdder;
import app.settings.ItemSink;
import app.settings.TextItem;
import actions.SettingsRowAction;
import functions.Transformer;

import java.util.List;

public final class ConsentSection extends Lambda implements Transformer
{
    /**
     * target keeps the first constructor argument and is cast according to mode. mode is 0 for the
     * fragment constructor and 1 for the activity callback, and any value other than 0 takes the
     * default branch.
     */
    public final Object target; public final boolean enabled; public final int mode;
    
    public ConsentSection(final SettingsFragment settingsFragment, final boolean enabled)
    {
        super(1); this.mode = 0; this.target = settingsFragment;
        this.enabled = enabled;
    }
    
    public ConsentSection(final MainActivityLambda mainActivityLambda, final boolean enabled)
    {
        super(1); this.mode = 1; this.enabled = enabled; this.target = mainActivityLambda;
    }
    
    @Override
    public final Object transform(final Object param0)
    {
        final Unit unit = Unit.INSTANCE;
        
        switch(mode)
        {
            //Consent
            
            case 0:
            {
                final ItemSink sink = (ItemAdder)param0;
                Intrinsics.checkNotNullParameter(sink, "$this$otherGroup");
                
                final SettingsFragment owner = (SettingsFragment)target;
                Intrinsics.checkNotNullParameter(owner, "<this>");
                // The result is dropped. requireContext throws IllegalStateException for a
                // fragment that is not attached to a context, so no row is built in that case.
                owner.requireContext();
                final TextItem item;
                
                if(enabled)
                {
                    // The row's action is SettingsRowAction code 0 on the same fragment.
                    final SettingsRowAction action = new SettingsRowAction(owner, 0);
                    item = new TextItem("GDPR", null, null, action, 26);
                }
                
                else item = null;
                
                if(item != null) sink.addItem(item);
                return unit;
            }
            
            //Passes the resumed fragment on, unless a dialog is among its children.
            
            default:
            {
                Intrinsics.checkNotNullParameter((Fragment)param0, "resumedFragment");
                
                if(enabled)
                {
                    final List list = ((Fragment)param0)
                        .getChildFragmentManager().getFragments();
                    
                    Intrinsics.checkNotNullExpressionValue(list, "getFragments(...)");
                    
                    // An empty child list, or one without a DialogFragment, reaches the forward.
                    // With enabled false the scan is skipped and the fragment is always forwarded.
                    for(final Object next : (Iterable)list)
                    {
                        if(next instanceof DialogFragment) return unit;
                    }
                }
                
                ((Transformer)target).transform(param0); return unit;
            }
        }
    }
}
