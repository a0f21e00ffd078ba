/*
 * Menu click handler that passes a fixed step to a Transformer. Kind 0 sends -1 and any other kind
 * sends +1. It always returns true, so the click counts as consumed.
 */
package app.velrotra;

import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

import functions.Transformer;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Transformer target;

    public MenuClickListener(int kind, Transformer target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        int i = kind;
        Transformer listener = target;
        // Example: a listener built with kind 2 calls target.transform(1) on every click.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                listener.transform(Integer.valueOf(-1));
                return true;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                listener.transform(Integer.valueOf(1));
                return true;
        }
    }
}
