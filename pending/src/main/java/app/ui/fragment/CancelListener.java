/*
 * Dialog cancel listener that branches on kind. Kind 0 forwards the cancel to a
 * BaseDialogFragment's onCancel with that fragment's current dialog. Any other kind calls
 * handleCancel on a CancelTarget payload.
 */
package app.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;

import callbacks.CancelTarget;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object owner;

    public CancelListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                BaseDialogFragment baseDialogFragment = (BaseDialogFragment) obj;
                Dialog dialog = baseDialogFragment.dialog;
                // Without a dialog there is nothing to pass on, so the cancel is ignored.
                if (dialog != null) {
                    baseDialogFragment.onCancel(dialog);
                    return;
                }
                return;
            default:
                ((CancelTarget) obj).handleCancel();
                return;
        }
    }
}
