/*
 * Dismiss listener that forwards the dismissal to a BaseDialogFragment's onDismiss, passing the
 * fragment's current dialog rather than the DialogInterface it receives; nothing happens while
 * that dialog field is null.
 */
package app.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final BaseDialogFragment fragment;

    public DismissListener(BaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BaseDialogFragment baseDialogFragment = this.fragment;
        Dialog dialog = baseDialogFragment.dialog;
        if (dialog != null) {
            baseDialogFragment.onDismiss(dialog);
        }
    }
}
