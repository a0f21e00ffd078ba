package app.billing;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.snackbar.SnackbarContentLayout;

import ru.quanozo.R;

import app.ui.SnackbarBuilder;
import app.ui.fragment.ComponentHolder;
import functions.Transformer;

/**
 * Sets up a snackbar: duration, message text, and a buy action that opens buyAction.
 */
public final class TrialSnackbar extends SuspendLambda implements Transformer {

    public final int duration;
    public final String message;
    public final ComponentHolder buyAction;

    public TrialSnackbar(int duration, String message, ComponentHolder buyAction) {
        super(1);
        this.duration = duration;
        this.message = message;
        this.buyAction = buyAction;
    }

    @Override
    public final Object transform(Object obj) {
        SnackbarBuilder snackbarBuilder = (SnackbarBuilder) obj;
        Intrinsics.checkNotNullParameter(snackbarBuilder, "$this$show");
        snackbarBuilder.duration = this.duration;
        ((SnackbarContentLayout) snackbarBuilder.view.getChildAt(0)).getMessageView().setText(this.message);
        snackbarBuilder.addAction(R.string.af_buy, new com.google.android.material.datepicker.m_2(7, this.buyAction));
        return Unit.INSTANCE;
    }
}
