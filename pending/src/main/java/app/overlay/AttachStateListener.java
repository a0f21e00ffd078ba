/*
 * Reacts once when the watched view leaves the window, deciding where the controller's content
 * view ends up. If that view sits below the top and animateOnDetach is set, the anchor is dropped
 * and the current y is restored on the next pre-draw through YPositionRunnable. Otherwise
 * TooltipAnchorResolver searches for a new anchor starting from anchorView and the detached view.
 */
package app.overlay;

import android.view.View;

import com.google.android.gms.internal.ads.iq1;

import app.ui.ContentView;
import app.ui.ViewController;
import app.view.PreDrawRunner;

/**
 * On detach, either restores the controller's view y position on the next pre-draw, or
 * resolves a new anchor view for the controller.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final ViewController controller;
    public final boolean animateOnDetach;
    public final TooltipAnchorResolver helper;
    public final View anchorView;

    public AttachStateListener(View view, ViewController controller, boolean animateOnDetach, TooltipAnchorResolver helper, View anchorView) {
        this.view = view;
        this.controller = controller;
        this.animateOnDetach = animateOnDetach;
        this.helper = helper;
        this.anchorView = anchorView;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Unregisters first, so a later detach of the same view never runs this logic again.
        view.removeOnAttachStateChangeListener(this);
        // A content view that is not laid out counts as y 0, which always sends control to the
        // re-anchoring branch.
        float viewY = controller.view.isLaidOut() ? controller.view.getY() : 0;
        if (viewY > 0 && animateOnDetach) {
            controller.anchored = false;
            controller.setAnchor(null);
            ContentView contentView = controller.view;
            iq1.j(contentView, "getView(...)");
            PreDrawRunner.add(contentView, new YPositionRunnable(contentView, viewY));
        } else {
            controller.setAnchor(helper.findAnchorView(anchorView, v));
            // anchored tracks whether the search found a view. The following fallback call runs
            // only when no anchor was found.
            controller.anchored = controller.getAnchor() != null;
            if (controller.getAnchor() == null) {
                com.bumptech.glide.d_2.b(controller, anchorView);
            }
        }
    }
}
