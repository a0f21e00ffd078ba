package app.cache;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.internal.ads.iq1;
import functions.Combiner;
import functions.Transformer;
import recycler.SimpleTouchCallback;
import recycler.ViewHolder;

public final class SwipeCallback extends SimpleTouchCallback {

    public final Transformer canDrag;

    public final Combiner highlightView;

    public final Transformer swipeHandler;

    public SwipeCallback(Transformer swipeHandler) {
        // No drag flags and swipe flags 48, the two horizontal directions.
        super(0, 48);
        this.canDrag = DragPredicate.CAN_SWIPE;
        this.highlightView = CallbackLambda.ACTIVATE_OFF;
        this.swipeHandler = swipeHandler;
    }

    @Override
    public final void clearView(RecyclerView rv, ViewHolder vh) {
        iq1.k(rv, "rv");
        iq1.k(vh, "vh");
        super.clearView(rv, vh);
        this.highlightView.combine(vh, false);
    }

    @Override
    public final int getSwipeDirs(RecyclerView rv, ViewHolder vh) {
        iq1.k(rv, "rv");
        iq1.k(vh, "vh");
        return !((Boolean) this.canDrag.transform(vh)).booleanValue() ? 0 : (defaultSwipeDirs);
    }

    /**
     * Moves are refused, so rows can't be reordered through this callback.
     */
    @Override
    public final boolean onMove(RecyclerView rv, ViewHolder vh, ViewHolder target) {
        iq1.k(rv, "rv");
        iq1.k(vh, "vh");
        return false;
    }

    @Override
    public final void onSelectedChanged(ViewHolder vh, int actionState) {
        // State 1 is swipe; the highlight is cleared again in clearView.
        if (vh != null && actionState == 1) {
            this.highlightView.combine(vh, true);
        }
    }

    /**
     * The holder goes straight to swipeHandler, which must drop or restore the row itself.
     */
    @Override
    public final void onSwiped(ViewHolder viewHolder) {
        iq1.k(viewHolder, "viewHolder");
        this.swipeHandler.transform(viewHolder);
    }

}
