/*
 * Pre-draw callback whose type picks the work: type 0 calls q(0) on a CoordinatorLayout target,
 * any other type re-checks a RotationTracker's view rotation. Both branches return true, so the
 * pending draw is never cancelled.
 */
package app.coordinator;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import n6.RotationTracker;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final int type;
    public final Object target;

    public PreDrawListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean onPreDraw() {
        switch (this.type) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
                coordinatorLayout.q(0);
                return true;
            default:
                RotationTracker tracker = (RotationTracker) target;
                float viewRotation = tracker.view.getRotation();
                // onRotationChanged fires only on a change: rotations 0 then 90 fire once, a
                // second 90 stays quiet.
                if (tracker.lastRotation != viewRotation) {
                    tracker.lastRotation = viewRotation;
                    tracker.onRotationChanged();
                }
                return true;
        }
    }
}
