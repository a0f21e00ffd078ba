/*
 * A no-argument action that re-applies a controller's anchor and then refreshes it. produce asks
 * TooltipAnchorResolver to update the anchor for the given view, passing the animate flag.
 * controller.refresh() runs only after that update, and the action returns Unit.
 */
package app.overlay;

import android.view.View;

import app.core.Unit;
import app.ui.ViewController;
import functions.Producer;

public final class ViewFinishAction extends app.collections.SuspendLambda implements Producer {

    public final TooltipAnchorResolver animator;
    public final ViewController controller;
    public final View view;
    public final boolean animate;

    public ViewFinishAction(TooltipAnchorResolver animator, ViewController controller, View view, boolean animate) {
        super(0);
        this.animator = animator;
        this.controller = controller;
        this.view = view;
        this.animate = animate;
    }

    @Override
    public final Object produce() {
        animator.updateAnchor(controller, view, animate);
        controller.refresh();
        return Unit.INSTANCE;
    }
}
