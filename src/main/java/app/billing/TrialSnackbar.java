/*
 * Configures a Snackbar by setting its duration, replacing the message text and adding a buy
 * action. The action button looks up the product's controller, treats it as a BillingService and
 * calls unsubscribePremium on it.
 */
package app.billing;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.snackbar.SnackbarContentLayout;

import ru.quanozo.R;

import android.view.ViewGroup;
import com.google.android.material.snackbar.Snackbar;
import functions.Transformer;

public final class TrialSnackbar extends Lambda implements Transformer {

    public final int duration;
    public final String message;
    public final PremiumProduct buyAction;

    public TrialSnackbar(int duration, String message, PremiumProduct buyAction) {
        super(1);
        this.duration = duration;
        this.message = message;
        this.buyAction = buyAction;
    }

    @Override
    public final Object transform(Object obj) {
        Snackbar snackbarBuilder = (Snackbar) obj;
        Intrinsics.checkNotNullParameter(snackbarBuilder, "$this$show");
        snackbarBuilder.setDuration(this.duration);
        ((SnackbarContentLayout) ((ViewGroup) snackbarBuilder.getView()).getChildAt(0)).getMessageView().setText(this.message);
        final PremiumProduct buyAction = this.buyAction;
        // The controller is fetched at click time, not when the snackbar is built, and it must
        // implement BillingService.
        snackbarBuilder.setAction(R.string.af_buy, v -> ((BillingService) buyAction.getController()).unsubscribePremium());
        return Unit.INSTANCE;
    }
}
