/*
 * Enables horizontal swipe with directions 48 (START|END) and no drag through ItemTouchHelper.
 * Each completed swipe hands the view holder to swipeHandler. highlightView marks the holder when
 * a swipe starts and clears it in clearView, and CAN_SWIPE lets every holder be swiped.
 */
package app.cache;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.jvm.internal.Intrinsics;
import functions.Combiner;
import functions.Transformer;

public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    public final Transformer canDrag;

    public final Combiner highlightView;

    public final Transformer swipeHandler;

    public SwipeCallback(Transformer swipeHandler) {
        super(0, 48);
        this.canDrag = DragPredicate.CAN_SWIPE;
        this.highlightView = CallbackLambda.ACTIVATE_OFF;
        this.swipeHandler = swipeHandler;
    }

    @Override
    public final void clearView(RecyclerView rv, RecyclerView.ViewHolder vh) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(vh, "vh");
        super.clearView(rv, vh);
        this.highlightView.combine(vh, false);
    }

    @Override
    public final int getSwipeDirs(RecyclerView rv, RecyclerView.ViewHolder vh) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(vh, "vh");
        // Returning 0 makes that holder unswipeable. Otherwise the START|END flags from the
        // constructor apply.
        return !((Boolean) this.canDrag.transform(vh)).booleanValue() ? 0 : super.getSwipeDirs(rv, vh);
    }

    @Override
    public final boolean onMove(RecyclerView rv, RecyclerView.ViewHolder vh, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(vh, "vh");
        // Moves are always refused, matching the drag directions of 0.
        return false;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder vh, int actionState) {
        // State 1 is the swipe state. vh is null when the state returns to idle.
        if (vh != null && actionState == 1) {
            this.highlightView.combine(vh, true);
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Invoked once the swipe completes. The direction is ignored, so left and right swipes get
        // the same handling.
        this.swipeHandler.transform(viewHolder);
    }

}
