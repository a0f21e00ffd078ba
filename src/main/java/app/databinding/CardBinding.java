/*
 * View binding holding a layout root with arrow, title and subtitle views; getRoot casts the root
 * by variant, 0 to LinearLayout, 1 to MaterialCardView and any other value to ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardBinding implements ViewBinding {
    // Selects which layout this binding was created for.
    public final int variant;
    public final ViewGroup rootView;
    public final View arrow;
    public final View title;
    public final View subtitle;

    /**
     * The caller must pass a root whose class matches the chosen variant, because getRoot casts it
     * and a mismatch throws ClassCastException.
     */
    public CardBinding(ViewGroup root, View arrow, View title, View subtitle, int variant) {
        this.variant = variant;
        this.rootView = root;
        this.arrow = arrow;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (LinearLayout) rootView;
            case 1:
                return (MaterialCardView) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }
}
