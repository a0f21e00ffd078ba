/*
 * Wraps the inflated dialog_select_app layout, whose root view is a RecyclerView, so callers reach
 * the list through getRoot.
 */
package ru.quanozo.databinding;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.quanozo.R;

/** View binding of dialog_select_app (what the viewBinding build feature generates). */
public final class DialogSelectAppBinding implements ViewBinding {
    private final RecyclerView rootView;

    private DialogSelectAppBinding(RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static DialogSelectAppBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must place the
        // list itself; the cast fails if the layout's root is not a RecyclerView.
        return new DialogSelectAppBinding((RecyclerView) inflater.inflate(R.layout.dialog_select_app, null, false));
    }
}
