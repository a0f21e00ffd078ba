/*
 * Drives drag-to-reorder through ItemTouchHelper with directions 3 (UP|DOWN) and no swipe. canDrag
 * gates the dragged holder in getDragDirs and each drop target in onMove. moveHandler performs
 * each accepted move, and highlightView marks the holder when a drag starts and clears it in
 * clearView. isDragging links onMove to onSelectedChanged, so onDragFinished runs once per gesture
 * and only if at least one move happened.
 */
package app.cache;

import androidx.recyclerview.widget.RecyclerView;
import app.lifecycle.BinderLambda;
import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.jvm.internal.Intrinsics;
import functions.Combiner;
import functions.Producer;
import functions.Transformer;

public class DragCallback extends ItemTouchHelper.SimpleCallback {

    public final Transformer canDrag;

    public final Producer onDragFinished;

    public final Combiner highlightView;

    public final Combiner moveHandler;

    /**
     * Set by each accepted move and cleared when the gesture goes idle.
     */
    public boolean isDragging;

    /**
     * canDrag and highlightView must be non-null or this throws. onDragFinished and moveHandler
     * are not checked here but are invoked later.
     */
    private DragCallback(Transformer canDrag, Producer onDragFinished, Combiner highlightView, Combiner moveHandler) {
        super(3, 0);
        Intrinsics.checkNotNullParameter(canDrag, "canDrag");
        Intrinsics.checkNotNullParameter(highlightView, "highlightView");
        this.canDrag = canDrag;
        this.onDragFinished = onDragFinished;
        this.highlightView = highlightView;
        this.moveHandler = moveHandler;
    }

    // Bits 1, 2 and 4 of defaults select the built-in drag check, finish action and highlight.
    public DragCallback(Producer onDragFinished, BinderLambda highlightView, Combiner dragMoveHandler, int defaults) {
        // For example, defaults 5 (bits 1 and 4) uses CAN_DRAG and ACTIVATE with the caller's
        // onDragFinished and moveHandler. Without bit 1, canDrag is null and the private
        // constructor throws.
        this((defaults & 1) != 0 ? DragPredicate.CAN_DRAG : null, (defaults & 2) != 0 ? NoOpAction.NO_OP : onDragFinished, (defaults & 4) != 0 ? CallbackLambda.ACTIVATE : highlightView, dragMoveHandler);
    }

    @Override
    public final void clearView(RecyclerView rv, RecyclerView.ViewHolder vh) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(vh, "vh");
        // The superclass reset runs first, then the highlight is turned off, so a released item
        // never stays activated.
        super.clearView(rv, vh);
        this.highlightView.combine(vh, false);
    }

    @Override
    public final int getDragDirs(RecyclerView rv, RecyclerView.ViewHolder vh) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(vh, "vh");
        // Returning 0 disables dragging for that holder. Otherwise the constructor's UP|DOWN flags
        // apply.
        return !((Boolean) this.canDrag.transform(vh)).booleanValue() ? 0 : super.getDragDirs(rv, vh);
    }

    @Override
    public final boolean onMove(RecyclerView rv, RecyclerView.ViewHolder vh, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(vh, "vh");
        // Checks the target rather than the dragged holder. A refusal leaves both positions
        // unchanged and skips moveHandler.
        if (!((Boolean) this.canDrag.transform(target)).booleanValue()) {
            return false;
        } else {
            this.isDragging = true;
            // moveHandler gets (dragged, target) and must reorder the data. Returning true tells
            // ItemTouchHelper that the move took place.
            this.moveHandler.combine(vh, target);
            return true;
        }
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder vh, int actionState) {
        // State 0 is idle. Requiring isDragging means that picking up and dropping an item without
        // moving it does not fire onDragFinished.
        if (this.isDragging && actionState == 0) {
            this.onDragFinished.produce();
            this.isDragging = false;
        }

        // State 2 is the drag state. vh is null when the state changes to idle, hence the null
        // check.
        if (vh != null && actionState == 2) {
            this.highlightView.combine(vh, true);
        }

    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder vh, int direction) {
        // Swipe directions are 0, so this is not expected to be reached and does nothing beyond
        // the null check.
        Intrinsics.checkNotNullParameter(vh, "vh");
    }

}
