/*
 * A listener for SelectRecVarDialog whose behaviour is fixed at construction by which. A value of
 * 0 reports a failure to the host fragment; any other value launches the prompt on the host
 * fragment. Cancelling the dialog runs the same code as a click.
 */
package app.dialogs;

import android.content.DialogInterface;

import common.RecFailure;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    public final int which;
    public final SelectRecVarDialog owner;

    public ButtonClickListener(SelectRecVarDialog selectRecVarDialog, int i) {
        this.which = i;
        this.owner = selectRecVarDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancel forwards to onClick. The button code passed has no effect, since the branch
        // depends on which alone.
        onClick(dialogInterface, DialogInterface.BUTTON_NEGATIVE);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.which;
        SelectRecVarDialog selectRecVarDialog = this.owner;
        // The clicked button i is never read, so the same branch runs whichever button was
        // pressed.
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(selectRecVarDialog, "this$0");
                // Both branches hide the dialog's keyboard before acting on the host.
                com.bumptech.glide.UiHelpers.hideDialogKeyboard(selectRecVarDialog);
                StateHolder host = selectRecVarDialog.getHost();
                // Ends the flow by delivering a RecFailure with this message as the host
                // fragment's result.
                host.fragment.deliverResult(RecFailure.recFailure("Rec var not chosen"));
                return;
            default:
                Intrinsics.checkNotNullParameter(selectRecVarDialog, "this$0");
                com.bumptech.glide.UiHelpers.hideDialogKeyboard(selectRecVarDialog);
                RecWorkflowFragment.launchPrompt(selectRecVarDialog.getHost().fragment);
                return;
        }
    }
}
