package subscriptions;

import android.content.ComponentCallbacks;
import android.content.Context;

import app.billing.BillingService;
import app.billing.Controllable;
import app.overlay.PermissionUtils;
import app.settings.TextItem;
import kotlin.Unit;

import ru.quanozo.R;

/**
 * Settings "Purchases" rows: the premium status while no subscription is active.
 */
public final class SubscriptionItems {
    /**
     * legacy: ads already removed by an earlier one-time purchase. A tap loads the subscription's
     * details, which open the product sheet (or the Play error message).
     */
    public static TextItem statusItem(ComponentCallbacks callbacks, String subId, Boolean legacy) {
        Context context = PermissionUtils.findContext(callbacks);
        // legacy is unboxed here, so a null value throws.
        String desc = context.getString(legacy ? R.string.billing_status_legacy : R.string.billing_status_none);
        return new TextItem(context.getString(R.string.billing_premium), desc, null, true, null, () -> {
            ((BillingService) ((Controllable) callbacks).getController()).restorePurchase(subId);
            return Unit.INSTANCE;
        });
    }
}
