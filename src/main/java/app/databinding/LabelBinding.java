/*
 * View binding pairing a root TextView with a secondary label; getRoot returns the root for every
 * variant value.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LabelBinding implements ViewBinding {
    public final int variant;
    public final TextView rootView;
    public final TextView secondaryLabel;

    public LabelBinding(TextView root, TextView secondaryLabel, int variant) {
        this.variant = variant;
        this.rootView = root;
        this.secondaryLabel = secondaryLabel;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
