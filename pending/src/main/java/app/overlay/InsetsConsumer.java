package app.overlay;

import android.view.View;

import com.google.android.gms.internal.ads.iq1;

import viewcompat.InsetsListener;
import viewcompat.WindowInsetsState;

/**
 * Window insets listener that either swallows insets or passes them through unchanged.
 */
public final class InsetsConsumer
implements InsetsListener {
    public final boolean consumeInsets;

    public InsetsConsumer(boolean consumeInsets) {
        this.consumeInsets = consumeInsets;
    }

    @Override
    public final WindowInsetsState onApplyInsets(View view, WindowInsetsState insets) {
        iq1.k(view, "<anonymous parameter 0>");
        // When consuming, child views no longer see these insets.
        WindowInsetsState result = this.consumeInsets ? WindowInsetsState.CONSUMED : insets;
        return result;
    }
}
