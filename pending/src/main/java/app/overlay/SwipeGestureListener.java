/*
 * Turns gesture-detector callbacks into a horizontal swipe-to-dismiss of target. onScroll moves
 * the view with the finger in allowed directions only. onFling, and GestureTouchListener on an
 * unhandled release, call settle, which either animates translation back to 0 or calls dismissTo.
 * dismissTo slides the view off by the root view's width in 200 ms and then runs onDismiss through
 * EndActionRunnable.
 */
package app.overlay;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.gms.internal.ads.iq1;

import app.math.Ranges;
import app.support.EndActionRunnable;
import app.ui.ContentView;
import functions.Transformer;

/**
 * Pans a view horizontally while scrolling and, on release, either animates it back or
 * swipes it off screen and invokes the dismiss callback.
 */
public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final View target;
    public final boolean allowLeft;
    public final boolean allowRight;
    public final Transformer onDismiss;

    public SwipeGestureListener(ContentView target, boolean allowLeft, boolean allowRight, ViewActionFunction onDismiss) {
        this.target = target;
        this.allowLeft = allowLeft;
        this.allowRight = allowRight;
        this.onDismiss = onDismiss;
    }

    public final void settle(float velocityX) {
        View view = target;
        float abs = Math.abs(view.getTranslationX());
        Context context = view.getContext();
        iq1.j(context, "getContext(...)");
        // The dead zone is 10dp converted to pixels; at density 3 it is 30 px, rounded before
        // comparing.
        float dp = 10 * context.getResources().getDisplayMetrics().density;

        if (Float.isNaN(dp)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }

        if (abs < Math.round(dp)) {
            view.animate().translationX(0);
        } else if (Math.abs(velocityX) < 100) {
            // The zero-width check keeps the ratio from dividing by zero.
            if (view.getWidth() != 0 && (Math.abs(view.getTranslationX()) / view.getWidth()) > 0.7f) {
                dismissTo(Math.signum(view.getTranslationX()));
            } else {
                view.animate().translationX(0);
            }
        } else if ((velocityX > 0 && !allowRight) || (velocityX < 0 && !allowLeft)) {
            view.animate().translationX(0);
        } else {
            // Only the sign of velocityX is used, so the fling direction picks the side.
            dismissTo(velocityX);
        }
    }

    public final void dismissTo(float signum) {
        View view = target;
        ViewPropertyAnimator translationXBy = view.animate()
                .translationXBy((Math.signum(signum)) * ((float) ((view.getRootView() != null) ? view.getRootView().getWidth() : 5000)));
        translationXBy.setDuration(200)
                .withEndAction(new EndActionRunnable(onDismiss, 15, view));
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        iq1.k(e, "e");
        // On ACTION_DOWN, GestureDetector.onTouchEvent returns this result, so
        // GestureTouchListener claims the gesture and keeps receiving its events.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        iq1.k(e2, "e2");
        settle(velocityX);
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        iq1.k(e2, "e2");
        // Without the down event there is no start point, so the scroll is ignored.
        if (e1 == null) return false;

        // dx is the total finger travel since the down event, not the per-event distanceX. A
        // disallowed side has a bound of 0, so with allowLeft false a travel of -50 becomes 0.
        float dx = Ranges.clamp(e2.getRawX() - e1.getRawX(), allowLeft ? Float.NEGATIVE_INFINITY : 0.0f, allowRight ? Float.POSITIVE_INFINITY : 0.0f);
        target.setTranslationX(dx);
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        iq1.k(e, "e");
        // A tap is forwarded as a click on target, so its click listener still fires.
        return target.performClick();
    }
}
