/*
 * Runs the wrapped action at most once per 500 ms, whether triggered by a view click, a menu item
 * click or a direct produce() call. All three entry points share lastClickTime. A call counts only
 * when more than intervalMs has passed since the last accepted one. Example: calls at 1000, 1300
 * and 1600 ms run the action at 1000 and 1600.
 */
package app.overlay;

import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.flow.handlers.DeferredTask;
import functions.Producer;

public final class DebouncedClickListener implements View.OnClickListener, MenuItem.OnMenuItemClickListener, Producer {
    public final int intervalMs;
    public final Producer action;
    /**
     * Starts at 0 and is measured on elapsedRealtime, which counts from boot and ignores
     * wall-clock changes. The first call passes once the clock exceeds 500.
     */
    public long lastClickTime;

    public DebouncedClickListener(DeferredTask deferredTask) {
        this.intervalMs = 500;
        this.action = deferredTask;
    }

    @Override
    public final Object produce() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime > intervalMs) {
            lastClickTime = now;
            action.produce();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime > intervalMs) {
            lastClickTime = now;
            action.produce();
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        long now = SystemClock.elapsedRealtime();
        // An ignored menu click returns false, so the menu treats the item as not handled.
        if (now - lastClickTime <= intervalMs) {
            return false;
        }
        lastClickTime = now;
        action.produce();
        return true;
    }
}
