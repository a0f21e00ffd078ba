/*
 * Holds the views of one icon-and-label row so adapters can fill them without looking them up
 * again. getRoot returns the row's root group, and variant keeps the value passed at construction.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of an icon + label row (item_app and the search list's icon-label rows). */
public final class AppItemBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup rootView;
    public final ImageView icon;
    public final TextView name;

    public AppItemBinding(ViewGroup root, ImageView icon, TextView name, int variant) {
        this.variant = variant;
        this.rootView = root;
        this.icon = icon;
        this.name = name;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
