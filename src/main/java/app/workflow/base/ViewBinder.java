/*
 * Adapter-delegate setup for SelectNumberDialog rows. Kind 0 binds a contact row and any other
 * kind a number-only row; each wires the row click to NumberItemClickListener and registers a bind
 * callback on the view holder.
 */
package app.workflow.base;

import androidx.viewbinding.ViewBindings;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.m1_2;

import app.databinding.ButtonCardBinding;
import app.databinding.ContactBinding;

import functions.Transformer;

import app.ui.delegates.MultiKindLambda;

import ru.quanozo.R;

public final class ViewBinder extends Lambda implements Transformer {
    public final int kind;
    /**
     * The dialog handed to the click listeners and bind callbacks.
     */
    public final SelectNumberDialog owner;

    public ViewBinder(SelectNumberDialog selectNumberDialog, int i) {
        super(1);
        this.kind = i;
        this.owner = selectNumberDialog;
    }

    public final void bindViews(AdapterDelegateViewHolder delegate) {
        // Holds the id of the first required child found missing, used for the error message.
        int i;
        int i2 = this.kind;
        SelectNumberDialog selectNumberDialog = this.owner;
        switch (i2) {
            case 0:
                View view = delegate.itemView;
                // Children are checked in the order label, name, number, photo, and only the first
                // missing one is reported. If label and name are present but number is missing,
                // the message names R.id.number's resource.
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.label);
                if (textView != null) {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                    if (textView2 != null) {
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.number);
                        if (textView3 != null) {
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.photo);
                            if (imageView != null) {
                                ContactBinding contactBinding = new ContactBinding((ConstraintLayout) view, textView, textView2, textView3, imageView);
                                // The row root must be a ConstraintLayout, or the cast throws
                                // ClassCastException.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                // Contact rows use kind 0 of NumberItemClickListener; number rows
                                // below use kind 1.
                                constraintLayout.setOnClickListener(new NumberItemClickListener(selectNumberDialog, delegate, 0));
                                // m1_2 is built with the binding, holder, dialog and 4.
                                delegate.bind(new m1_2(contactBinding, delegate, selectNumberDialog, 4));
                                return;
                            }
                            i = R.id.photo;
                        } else {
                            i = R.id.number;
                        }
                    } else {
                        i = R.id.name;
                    }
                } else {
                    i = R.id.label;
                }
                // Reached only when a lookup failed. The message adds the resource name of the
                // missing id.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            default:
                View itemView = delegate.itemView;
                TextView textView4 = (TextView) ViewBindings.findChildViewById(itemView, R.id.number);
                if (textView4 != null) {
                    // Number-only rows need a LinearLayout root.
                    LinearLayout linearLayout = (LinearLayout) itemView;
                    ButtonCardBinding buttonCardBinding = new ButtonCardBinding(linearLayout, textView4, 2);
                    linearLayout.setOnClickListener(new NumberItemClickListener(selectNumberDialog, delegate, 1));
                    // Kind 7 of MultiKindLambda, carrying the card binding and the holder.
                    delegate.bind(new MultiKindLambda(buttonCardBinding, 7, delegate));
                    return;
                }
                // The number view is the only child this row kind requires.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.number)));
        }
    }

    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same thing; the split by kind happens in bindViews.
        switch (this.kind) {
            case 0:
                bindViews((AdapterDelegateViewHolder) obj);
                return unit;
            default:
                bindViews((AdapterDelegateViewHolder) obj);
                return unit;
        }
    }
}
