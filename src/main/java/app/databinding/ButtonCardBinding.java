/*
 * View binding whose root depends on variant: values 0 to 2 cast rootView to a card, a button or a
 * linear layout, and any other value returns imageView instead. The two-ImageView constructor
 * fixes variant at 3, so getRoot then yields imageView rather than the root passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ButtonCardBinding implements ViewBinding {
    // Selects which layout this binding was created for.
    public final int variant;
    public final View rootView;
    public final View imageView;

    public ButtonCardBinding(View root, View imageView, int variant) {
        this.variant = variant;
        this.rootView = root;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (MaterialCardView) rootView;
            case 1:
                return (MaterialButton) rootView;
            case 2:
                return (LinearLayout) rootView;
            default:
                return (ImageView) imageView;
        }
    }

    public ButtonCardBinding(ImageView imageView, ImageView root) {
        this.variant = 3;
        this.imageView = imageView;
        this.rootView = root;
    }
}
