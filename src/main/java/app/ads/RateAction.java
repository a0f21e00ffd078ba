/*
 * Opens the store listing for the host's own package name through
 * UiHelpers.startActivityOrChooser. The kind is stored, but produce never reads it.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import functions.Producer;

/**
 * Settings "Rate" row: opens the app's store page.
 */
public final class RateAction implements Producer {
    public final ComponentActivity host;
    public final int kind;

    public RateAction(ComponentActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object produce() {
        // A package named a.b gives a link ending in details?id=a.b.
        Uri page = Uri.parse("https://play.google.com/store/apps/details?id=" + host.getPackageName());
        com.bumptech.glide.UiHelpers.startActivityOrChooser(host, new Intent(Intent.ACTION_VIEW, page));
        return Unit.INSTANCE;
    }
}
