/*
 * View binding for a row with header, body, footer, button and input views under a
 * ConstraintLayout. In variant 0 getRoot returns the header as a LinearLayout instead of rootView;
 * any other variant returns rootView.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ItemContactBinding implements ViewBinding {
    // Selects which layout this binding was created for.
    public final int variant;
    public final ConstraintLayout rootView;
    public final View body;
    public final View button;
    public final View footer;
    public final View header;
    public final View input;

    public ItemContactBinding(ConstraintLayout root, View header, View body, View footer, View button, View input, int variant) {
        this.variant = variant;
        this.rootView = root;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.button = button;
        this.input = input;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (LinearLayout) header;
            default:
                return rootView;
        }
    }

    /**
     * Typed constructor that fixes variant 0, so getRoot yields header; body, footer and button
     * are MaterialButtons and input is an EditText.
     */
    public ItemContactBinding(LinearLayout header, MaterialButton body, ConstraintLayout root, MaterialButton footer, EditText input, MaterialButton button) {
        this.variant = 0;
        this.header = header;
        this.body = body;
        this.rootView = root;
        this.footer = footer;
        this.input = input;
        this.button = button;
    }
}
