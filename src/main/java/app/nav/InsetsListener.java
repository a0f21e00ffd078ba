package app.nav;

import androidx.core.graphics.Insets;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

import com.bumptech.glide.UiHelpers;

import functions.Combiner;

/**
 * Applies system bar insets: kind 0 gives the search card the top inset,
 * any other kind gives the bottom bar the bottom inset.
 */
public final class InsetsListener extends Lambda implements Combiner {
    /**
     * Shared instances; each one keeps only its kind and no per-view state.
     */
    public static final InsetsListener cardInsets = new InsetsListener(0);
    public static final InsetsListener navInsets = new InsetsListener(1);
    public final int kind;

    public InsetsListener(int kind) {
        // The lambda takes two arguments, the view and its insets.
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Any kind other than 0 is handled as the bottom bar.
        switch (kind) {
            case 0:
                MaterialCardView materialCardView = (MaterialCardView) obj;
                Insets topInsets = (Insets) obj2;
                // the last argument marks the sides that are left unchanged
                UiHelpers.updateMarginsFromInitial(materialCardView, null, topInsets.top);
                return unit;
            default:
                BottomNavigationView bottomNavigationView = (BottomNavigationView) obj;
                Insets bottomInsets = (Insets) obj2;
                // Only the bottom padding follows the inset, so the bar is drawn under the
                // navigation bar while its items stay above it.
                UiHelpers.updatePaddingFromInitial(bottomNavigationView, null, null, null, bottomInsets.bottom);
                return unit;
        }
    }
}
