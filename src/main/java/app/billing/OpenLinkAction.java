/*
 * No-argument action that opens a link in another app through a VIEW intent. mode picks the
 * target. Mode 0 treats url as a subscription id and opens the Play subscriptions page for it,
 * together with this app's package name. Mode 1, and any other value, opens url itself. produce
 * runs launchIntent and returns Unit.
 */
package app.billing;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import functions.Producer;

public final class OpenLinkAction extends Lambda implements Producer {
    public final int mode;
    public final ComponentActivity context;
    public final String url;

    public OpenLinkAction(ComponentActivity context, String url, int mode) {
        super(0);
        this.mode = mode;
        this.context = context;
        this.url = url;
    }

    /**
     * Needs a non-null context and url; the null checks throw before any intent is built.
     */
    public final void launchIntent() {
        int mode = this.mode;
        ComponentActivity context = this.context;
        String str = this.url;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "<this>");
                Intrinsics.checkNotNullParameter(str, "subId");
                String packageName = context.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                // appendQueryParameter encodes each value. With id "gold" and package "a.b", the
                // query becomes sku=gold&package=a.b.
                Uri builtUri = Uri.parse("https://play.google.com/store/account/subscriptions").buildUpon().appendQueryParameter("sku", str)
                        .appendQueryParameter("package", packageName).build();
                String link = builtUri.toString();
                Intrinsics.checkNotNullExpressionValue(link, "toString(...)");
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                com.bumptech.glide.UiHelpers.startActivityOrChooser(context, intent);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(str, "url");
                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                com.bumptech.glide.UiHelpers.startActivityOrChooser(context, viewIntent);
                break;
            // Any mode other than 0 or 1 behaves exactly like 1.
            default:
                Intrinsics.checkNotNullParameter(str, "url");
                Intent defaultIntent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                com.bumptech.glide.UiHelpers.startActivityOrChooser(context, defaultIntent);
                break;
        }
    }

    @Override
    public final Object produce() {
        // Every branch calls launchIntent, so mode matters only inside that method.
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
