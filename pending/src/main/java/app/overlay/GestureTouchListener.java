/*
 * Feeds a view's touch events to a platform GestureDetector and reports touch start and end to an
 * optional callback. The detector is reached through DetectorHolder, the wrapper it holds cast to
 * DetectorDelegate, and that delegate's detector field. When the detector consumes nothing at
 * ACTION_UP (1) or ACTION_CANCEL (3), SwipeGestureListener.settle(0) is called here. A view left
 * part-way through a drag therefore still snaps back or dismisses.
 */
package app.overlay;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.iq1;

import app.input.DetectorDelegate;
import app.support.DetectorHolder;
import app.view.GestureDetectorWrapper;
import functions.Transformer;

public final class GestureTouchListener implements View.OnTouchListener {

    public final DetectorHolder gestureDetector;
    public final SwipeGestureListener gestureListener;
    public final Transformer onTouchCallback;

    public GestureTouchListener(DetectorHolder detectorHolder, SwipeGestureListener swipeGestureListener, Transformer callback) {
        this.gestureDetector = detectorHolder;
        this.gestureListener = swipeGestureListener;
        this.onTouchCallback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        DetectorHolder $gestureDetector = this.gestureDetector;
        iq1.k($gestureDetector, "$gestureDetector");
        SwipeGestureListener listener = this.gestureListener;
        iq1.k(listener, "$gestureListener");

        DetectorDelegate mDetector = (DetectorDelegate) (GestureDetectorWrapper) $gestureDetector.detector;
        boolean gestureHandled = ((GestureDetector) mDetector.detector).onTouchEvent(event);
        // With velocity 0, settle decides by distance alone. Under 10dp snaps back, and past 70%
        // of the width dismisses.
        if (!gestureHandled && (event.getActionMasked() == 1 || event.getActionMasked() == 3)) {
            listener.settle(0.0f);
            gestureHandled = true;
        }

        Transformer callback;
        // The callback gets true on ACTION_DOWN (0) and false on ACTION_UP or ACTION_CANCEL. Move
        // events do not invoke it.
        switch (event.getActionMasked()) {
            case 0:
                callback = this.onTouchCallback;
                if (callback != null) {
                    callback.transform(true);
                }
                break;
            case 1:
            case 3:
                callback = this.onTouchCallback;
                if (callback != null) {
                    callback.transform(false);
                }
                break;
        }

        // This is the detector's result, or true when a release was settled here.
        return gestureHandled;
    }
}
