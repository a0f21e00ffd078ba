/*
 * Click handler for adapter-delegate list rows, where kind picks what the callback receives. Kind
 * 0 passes the row's item. Any other kind passes the id of the item read as a RecVarItem.
 */
package app.billing;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Intrinsics;

import app.dialogs.RecVarItem;
import functions.Transformer;

public final class ClickListener implements View.OnClickListener {

    /**
     * 0 selects the item callback; every other value selects the id callback.
     */
    public final int kind;

    public final Transformer callback;
    public final AdapterDelegateViewHolder adapterDelegate;

    public ClickListener(Transformer callback, AdapterDelegateViewHolder adapterDelegate, int i) {
        this.kind = i;
        this.callback = callback;
        this.adapterDelegate = adapterDelegate;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Both branches throw at click time if the callback or the view holder is null.
                Transformer onItemClick = this.callback;
                AdapterDelegateViewHolder adapterDelegate = this.adapterDelegate;
                Intrinsics.checkNotNullParameter(onItemClick, "$onItemClick");
                Intrinsics.checkNotNullParameter(adapterDelegate, "$this_adapterDelegate");
                onItemClick.transform(adapterDelegate.getItem());
                break;
            default:
                Transformer onCheck = this.callback;
                AdapterDelegateViewHolder adapterDelegate2 = this.adapterDelegate;
                Intrinsics.checkNotNullParameter(onCheck, "$onCheck");
                Intrinsics.checkNotNullParameter(adapterDelegate2, "$this_adapterDelegate");
                // The item must be a RecVarItem here or the cast throws ClassCastException.
                onCheck.transform(((RecVarItem) adapterDelegate2.getItem()).id);
                break;
        }
    }
}
