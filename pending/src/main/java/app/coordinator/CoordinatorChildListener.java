/*
 * Relays child add and remove events from a view group to the CoordinatorLayout's R, skipping the
 * relay whenever R is null.
 */
package app.coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorChildListener implements ViewGroup.OnHierarchyChangeListener {

    public final CoordinatorLayout layout;

    public CoordinatorChildListener(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (this.layout.R != null) {
            this.layout.R.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // q(2) runs on every removal, even when R is null, and always before R receives the
        // removed child.
        CoordinatorLayout coordinatorLayout = this.layout;
        coordinatorLayout.q(2);
        if (coordinatorLayout.R != null) {
            coordinatorLayout.R.onChildViewRemoved(parent, child);
        }
    }
}
