package app.billing;

import android.content.Intent;
import android.net.Uri;

import app.activity.BaseActivity;
import app.collections.SuspendLambda;
import app.core.Unit;
import app.overlay.PermissionUtils;
import com.google.android.gms.internal.ads.iq1;
import functions.Producer;

/**
 * Opens a link with an ACTION_VIEW intent; mode 0 builds the Play subscription management page,
 * and any other mode opens the url as given.
 */
public final class OpenLinkAction extends SuspendLambda implements Producer {
    public final int mode;
    public final BaseActivity context;
    public final String url;

    public OpenLinkAction(BaseActivity context, String url, int mode) {
        super(0);
        this.mode = mode;
        this.context = context;
        this.url = url;
    }

    public final void launchIntent() {
        int mode = this.mode;
        BaseActivity context = this.context;
        String str = this.url;
        switch (mode) {
            case 0:
                iq1.k(context, "<this>");
                iq1.k(str, "subId");
                // The package is read from the unwrapped context so that the page refers to this
                // app.
                String packageName = PermissionUtils.unwrap(context).getPackageName();
                iq1.j(packageName, "getPackageName(...)");
                // Example: subId "pro" gives the subscriptions page with the query parameters
                // sku=pro&package=<package>.
                Uri builtUri = Uri.parse("https://play.google.com/store/account/subscriptions").buildUpon().appendQueryParameter("sku", str)
                        .appendQueryParameter("package", packageName).build();
                String link = builtUri.toString();
                iq1.j(link, "toString(...)");
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                com.bumptech.glide.d_2.l0(context, intent);
                break;
            case 1:
                iq1.k(str, "url");
                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                com.bumptech.glide.d_2.l0(context, viewIntent);
                break;
            default:
                iq1.k(str, "url");
                Intent defaultIntent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                com.bumptech.glide.d_2.l0(context, defaultIntent);
                break;
        }
    }

    @Override
    public final Object produce() {
        // All modes go through launchIntent, which does its own branching on mode.
        switch (this.mode) {
            case 0:
                launchIntent();
                break;
            case 1:
                launchIntent();
                break;
            default:
                launchIntent();
                break;
        }
        return Unit.INSTANCE;
    }
}
