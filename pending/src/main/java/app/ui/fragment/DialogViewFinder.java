/*
 * Looks up views by id for a dialog fragment, trying the wrapped container first and falling back
 * to the fragment's own dialog.
 */
package app.ui.fragment;

import android.app.Dialog;
import android.view.View;

import com.bumptech.glide.c_2;

public final class DialogViewFinder extends c_2 {
    public final c_2 delegate;
    public final BaseDialogFragment fragment;

    public DialogViewFinder(BaseDialogFragment fragment, HostContainer container) {
        this.fragment = fragment;
        this.delegate = container;
    }

    @Override
    public final View L(int i) {
        c_2 container = this.delegate;
        // The delegate's L is used whenever its M returns true; otherwise the dialog is searched,
        // and the result is null when there is no dialog.
        if (container.M()) {
            return container.L(i);
        }
        BaseDialogFragment baseDialogFragment = this.fragment;
        Dialog dialog = baseDialogFragment.dialog;
        if (dialog != null) {
            return dialog.findViewById(i);
        }
        return null;
    }

    @Override
    public final boolean M() {
        // True when either the delegate's M is true or the fragment's viewAvailable flag is set.
        if (!this.delegate.M() && !this.fragment.viewAvailable) {
            return false;
        }
        return true;
    }
}
