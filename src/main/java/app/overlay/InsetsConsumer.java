/*
 * Window-insets listener that either swallows all insets or passes them on unchanged; which one is
 * fixed at construction, and the view argument is null-checked but otherwise unused.
 */
package app.overlay;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsConsumer
implements OnApplyWindowInsetsListener {
    public final boolean consumeInsets;

    public InsetsConsumer(boolean consumeInsets) {
        this.consumeInsets = consumeInsets;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        // CONSUMED is what gets dispatched onward, so with consumeInsets true nothing further down
        // sees any inset.
        WindowInsetsCompat result = this.consumeInsets ? WindowInsetsCompat.CONSUMED : insets;
        return result;
    }
}
