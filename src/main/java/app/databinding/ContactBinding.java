/*
 * Binds a contact row with call, name, photo and SMS views. bind looks up each child by ID in a
 * fixed order and stops at the first one missing, throwing with that view's resource name; when
 * all are found it builds the variant 0 binding with the passed view as a LinearLayout root. The
 * ConstraintLayout constructor produces variant 1, which getRoot returns as a ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quanozo.R;

public final class ContactBinding implements ViewBinding {
    // Selects which layout this binding was created for.
    public final int variant;
    public final ViewGroup rootView;
    public final ImageView contactCall;
    public final TextView contactName;
    public final View contactPhoto;
    public final View contactSms;

    /**
     * Arguments come in the order name, photo, sms, call, unlike the LinearLayout constructor,
     * which takes call first.
     */
    public ContactBinding(ConstraintLayout root, TextView name, TextView photo, TextView sms, ImageView call) {
        this.variant = 1;
        this.rootView = root;
        this.contactName = name;
        this.contactPhoto = photo;
        this.contactSms = sms;
        this.contactCall = call;
    }

    public static ContactBinding bind(View view) {
        // id always names the view being looked up, so after a failure it points at the first
        // missing one; e.g. a missing photo leaves id at contactPhoto.
        int id = R.id.contactCall;
        ImageView call = (ImageView) ViewBindings.findChildViewById(view, R.id.contactCall);
        if (call != null) {
            id = R.id.contactName;
            TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.contactName);
            if (name != null) {
                id = R.id.contactPhoto;
                ImageView photo = (ImageView) ViewBindings.findChildViewById(view, R.id.contactPhoto);
                if (photo != null) {
                    id = R.id.contactSms;
                    ImageView sms = (ImageView) ViewBindings.findChildViewById(view, R.id.contactSms);
                    if (sms != null) {
                        return new ContactBinding((LinearLayout) view, call, name, photo, sms);
                    }
                }
            }
        }
        // getResourceName turns the ID into its full package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (LinearLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    public ContactBinding(LinearLayout root, ImageView call, TextView name, ImageView photo, ImageView sms) {
        this.variant = 0;
        this.rootView = root;
        this.contactCall = call;
        this.contactName = name;
        this.contactPhoto = photo;
        this.contactSms = sms;
    }
}
