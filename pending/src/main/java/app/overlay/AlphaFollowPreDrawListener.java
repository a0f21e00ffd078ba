/*
 * On every pre-draw pass, fades the controller's view as it slides to the right. Alpha is 1 at
 * translationX 0 and falls linearly to 0 once the view has moved 70% of its width. Returning true
 * lets the frame draw.
 */
package app.overlay;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.internal.ads.iq1;

import app.math.Ranges;
import app.ui.ViewController;

public final class AlphaFollowPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewController $this_followTransitionWithAlpha;

    public AlphaFollowPreDrawListener(ViewController viewController) {
        this.$this_followTransitionWithAlpha = viewController;
    }

    @Override
    public final boolean onPreDraw() {
        ViewController $this$followTransitionWithAlpha = this.$this_followTransitionWithAlpha;
        iq1.k($this$followTransitionWithAlpha, "$this_followTransitionWithAlpha");
        View view = $this$followTransitionWithAlpha.view;
        Number number = view.getWidth();
        // A width of zero or less means the view is not laid out yet. Alpha then stays 1, and the
        // division below never sees a zero range.
        if (!(number.intValue() > 0)) {
            number = null;
        }
        float alphaValue = 1.0f;
        if (number != null) {
            int intValue = number.intValue();
            float alphaWidth = 0.7f * intValue;
            float current = view.getTranslationX();
            float start = Float.valueOf(0.0f).floatValue();
            float end = Float.valueOf(alphaWidth).floatValue();
            // Example: width 200 gives alphaWidth 140. Translation 70 gives fraction 0.5 and alpha
            // 0.5, and 140 or more gives alpha 0. A leftward, negative translation clamps to 0, so
            // alpha stays 1.
            alphaValue = 1.0f - Ranges.clamp((current - start) / (end - start), 0.0f, 1.0f);
        }

        view.setAlpha(alphaValue);

        return true;
    }
}
