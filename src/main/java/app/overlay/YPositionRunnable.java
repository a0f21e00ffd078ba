/*
 * Sets a view's y to a captured value when run. AttachStateListener posts it through PreDrawRunner
 * to restore the content view's position on the next pre-draw.
 */
package app.overlay;

import android.view.View;


public final class YPositionRunnable implements Runnable {

    public final View $this_apply;
    public final float $y;

    public YPositionRunnable(View contentView, float f) {
        this.$this_apply = contentView;
        this.$y = f;
    }

    @Override
    public final void run() {
        this.$this_apply.setY(this.$y);
    }
}
