/*
 * Click handler for settings rows that runs a callback on the bound item. Kind 0 fires an openable
 * switch's open action, and any other kind fires a text item's click action.
 */
package app.settings;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class DelegateClickListener implements View.OnClickListener {
    public final int kind;
    public final AdapterDelegateViewHolder delegate;

    public DelegateClickListener(AdapterDelegateViewHolder delegateHolder, int i) {
        this.kind = i;
        this.delegate = delegateHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AdapterDelegateViewHolder delegateHolder = this.delegate;
        switch (i) {
            case 0:
                // The item is fetched at click time rather than at construction, so a rebound
                // holder fires its current item's callback.
                Intrinsics.checkNotNullParameter(delegateHolder, "$this_adapterDelegate");
                ((OpenableSwitchItem) delegateHolder.getItem()).onOpen.produce();
                return;
            default:
                Intrinsics.checkNotNullParameter(delegateHolder, "$this_adapterDelegate");
                ((TextItem) delegateHolder.getItem()).onClick.produce();
                return;
        }
    }
}
