/*
 * One-shot pre-draw listener that unregisters itself and invalidates the group's root view. It
 * then cancels the current draw pass by returning false, so drawing happens in a following pass.
 */
package app.overlay;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class PreDrawRedrawer implements ViewTreeObserver.OnPreDrawListener {
    public final ViewTreeObserver observer;
    public final View group;

    public PreDrawRedrawer(final ViewTreeObserver observer, final ViewGroup group) {
        this.observer = observer;
        this.group = group;
    }

    @Override
    public final boolean onPreDraw() {
        ViewTreeObserver viewTreeObserver = this.observer;
        // A ViewTreeObserver that is no longer alive throws when used, so the group's current
        // observer is used in its place.
        if (!viewTreeObserver.isAlive()) {
            viewTreeObserver = null;
        }
        if (viewTreeObserver == null) {
            viewTreeObserver = this.group.getViewTreeObserver();
        }
        viewTreeObserver.removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)this);
        final View rootView = this.group.getRootView();
        if (rootView != null) {
            rootView.invalidate();
        }
        return false;
    }
}
