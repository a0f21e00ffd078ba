/*
 * View binding whose root and list are both RecyclerViews, passed separately so they may or may
 * not be the same view; getRoot returns the root whatever the variant.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
    public final int variant;
    public final RecyclerView rootView;
    public final RecyclerView list;

    public ListItemBinding(RecyclerView root, RecyclerView list, int variant) {
        this.variant = variant;
        this.rootView = root;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
