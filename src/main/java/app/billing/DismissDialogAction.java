/*
 * Suspend block that receives a Boolean and dismisses the given ProductDialog when it is true;
 * when it is false, it does nothing. create binds the value to a fresh copy, and invoke runs that
 * copy at once.
 */
package app.billing;

import android.app.Dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DismissDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object shouldDismiss;
    public final ProductDialog fragment;

    public DismissDialogAction(Continuation continuation
            , ProductDialog sheetFragment) {
        super(2, continuation);
        this.fragment = sheetFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DismissDialogAction dismissDialogAction = new DismissDialogAction(continuation, this.fragment);
        // The first argument becomes shouldDismiss. It must be a non-null Boolean, because
        // invokeSuspend casts and unboxes it.
        dismissDialogAction.shouldDismiss = obj;
        return dismissDialogAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance, so separate invocations never share shouldDismiss.
        return ((DismissDialogAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any dialog work.
        ResultKt.throwOnFailure(obj);
        if (((Boolean) this.shouldDismiss).booleanValue()) {
            final ProductDialog sheetFragment = this.fragment;
            Dialog dialog = sheetFragment.getDialog();
            if (dialog instanceof BottomSheetDialog) {
                final BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
                final boolean hideable = sheetDialog.getBehavior().isHideable();
            }
            // dismiss runs whether or not the dialog is a BottomSheetDialog.
            sheetFragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
