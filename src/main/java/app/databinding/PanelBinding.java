/*
 * View binding for a panel root with frame and header children; getRoot casts the root by variant,
 * 0 to ScrollView, 1 to ConstraintLayout, 2 to LinearLayout, and returns it uncast for any other
 * value.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PanelBinding implements ViewBinding {
    // Selects which layout this binding was created for.
    public final int variant;
    public final View rootView;
    public final View frame;
    public final View header;

    public PanelBinding(ViewGroup root, View frame, View header, int variant) {
        this.variant = variant;
        this.rootView = root;
        this.frame = frame;
        this.header = header;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (ScrollView) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (LinearLayout) rootView;
            default:
                return rootView;
        }
    }

    /**
     * Takes header before frame, the reverse of the ViewGroup constructor; the caller still picks
     * variant, so the root's actual class must suit the cast getRoot applies for that value.
     */
    public PanelBinding(FrameLayout root, View header, View frame, int variant) {
        this.variant = variant;
        this.rootView = root;
        this.header = header;
        this.frame = frame;
    }
}
