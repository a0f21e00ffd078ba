package app.billing;

import android.view.View;

import com.google.android.gms.internal.ads.iq1;

import app.adapter.AdapterDelegate;
import app.dialogs.RecVarItem;
import functions.Transformer;

/**
 * kind picks the action: 0 passes the whole item to the callback, any other value passes the
 * RecVarItem id.
 */
public final class ClickListener implements View.OnClickListener {

    public final int kind;

    public final Transformer callback;
    public final AdapterDelegate adapterDelegate;

    public ClickListener(Transformer callback, AdapterDelegate adapterDelegate, int i) {
        this.kind = i;
        this.callback = callback;
        this.adapterDelegate = adapterDelegate;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Transformer onItemClick = this.callback;
                AdapterDelegate adapterDelegate = this.adapterDelegate;
                iq1.k(onItemClick, "$onItemClick");
                iq1.k(adapterDelegate, "$this_adapterDelegate");
                onItemClick.transform(adapterDelegate.getItem());
                break;
            default:
                Transformer onCheck = this.callback;
                AdapterDelegate adapterDelegate2 = this.adapterDelegate;
                iq1.k(onCheck, "$onCheck");
                iq1.k(adapterDelegate2, "$this_adapterDelegate");
                // Assumes the item is a RecVarItem; any other item type throws ClassCastException.
                onCheck.transform(((RecVarItem) adapterDelegate2.getItem()).id);
                break;
        }
    }
}
