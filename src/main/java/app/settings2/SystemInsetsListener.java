/*
 * Two-argument callbacks that turn system-bar insets into view padding, with kind choosing the
 * view and the side. appBarInsets, kind 0, sets an AppBarLayout's top padding from the inset's
 * top. recyclerInsets, kind 1, sets a RecyclerView's bottom padding from the inset's bottom. Any
 * kind other than 0 takes the RecyclerView path.
 */
package app.settings2;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.graphics.Insets;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import functions.Combiner;

import com.google.android.material.appbar.AppBarLayout;

public final class SystemInsetsListener extends Lambda implements Combiner
{
    public final int kind;
    
    public SystemInsetsListener(final int kind)
    {
        super(2); this.kind = kind;
    }
    
    /**
     * These are shared instances. kind is the only state, so one object can serve every view of
     * its type.
     */
    public static final SystemInsetsListener appBarInsets = new SystemInsetsListener(0);
    
    public static final SystemInsetsListener recyclerInsets = new SystemInsetsListener(1);
    
    @Override
    public final Object combine(final Object param0, final Object param1)
    {
        final Unit unit = Unit.INSTANCE;
        
        switch(kind)
        {
            //App bar receives the top system-bar inset.
            
            case 0:
            {
                Intrinsics.checkNotNullParameter((AppBarLayout)param0, "$this$onInsetsFromSystemBars");
                Intrinsics.checkNotNullParameter((Insets)param1, "it");
                
                // The nulls leave the other sides unchanged.
                com.bumptech.glide.UiHelpers.updatePaddingFromInitial((AppBarLayout)param0, null,
                    ((Insets)param1).top, null, null);
                return unit;
            }
            
            //List receives the bottom system-bar inset.
            
            default:
            {
                // Handing a view of the other type to either instance fails its cast with
                // ClassCastException before any padding changes.
                Intrinsics.checkNotNullParameter((RecyclerView)param0, "$this$onInsetsFromSystemBars");
                Intrinsics.checkNotNullParameter((Insets)param1, "it");
                com.bumptech.glide.UiHelpers.updatePaddingFromInitial((RecyclerView)param0, null, null, null,
                    ((Insets)param1).bottom);
                return unit;
            }
        }
    }
}
