package app.billing;

import android.app.Dialog;

import app.continuations.BaseContinuationImpl;
import app.core.Unit;
import app.coroutines3.Continuation;
import app.filter.CoroutineSingletons;
import app.fragments.BaseDialogFragment;
import app.sheets.SheetDialog;
import com.google.android.gms.internal.ads.tr0;
import functions.Combiner;

/**
 * When the incoming flag is true, dismisses the sheet fragment.
 */
public final class DismissDialogAction extends BaseContinuationImpl implements Combiner {
    public Object shouldDismiss;
    public final SheetFragment fragment;

    public DismissDialogAction(Continuation continuation
            , SheetFragment sheetFragment) {
        super(2, continuation);
        this.fragment = sheetFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DismissDialogAction dismissDialogAction = new DismissDialogAction(continuation, this.fragment);
        dismissDialogAction.shouldDismiss = obj;
        return dismissDialogAction;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // A fresh instance is made on each call so that the flag is bound to that call.
        return ((DismissDialogAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the previous step failed.
        tr0.S(obj);
        if (((Boolean) this.shouldDismiss).booleanValue()) {
            final BaseDialogFragment sheetFragment = this.fragment;
            Dialog dialog = sheetFragment.dialog;
            if (dialog instanceof SheetDialog) {
                final SheetDialog sheetDialog = (SheetDialog) dialog;
                // The behavior is created lazily, so ensure it exists before its hideable flag is
                // read.
                if (sheetDialog.behavior == null) {
                    sheetDialog.ensureBehavior();
                }
                final boolean hideable = sheetDialog.behavior.hideable;
            }
            // Both arguments are false, so the dismissal is not treated as a state-loss dismissal
            // or done from onDismiss.
            sheetFragment.dismissInternal(false, false);
        }
        return Unit.INSTANCE;
    }
}
