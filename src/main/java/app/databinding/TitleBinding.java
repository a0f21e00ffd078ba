/*
 * View binding for a title block under a ConstraintLayout with title, subtitle, icon, caption,
 * action and divider views; getRoot always returns that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TitleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View action;
    /**
     * caption is the only child typed as TextView; the other children are held as plain View
     * references.
     */
    public final TextView caption;
    public final View divider;
    public final View icon;
    public final View subtitle;
    public final View title;

    public TitleBinding(ConstraintLayout root, View title, View subtitle, View icon, TextView caption, View action, View divider, int variant) {
        this.rootView = root;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.caption = caption;
        this.action = action;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
