package app.settings;

import android.view.View;

import app.adapter.DelegateHolder;

import com.google.android.gms.internal.ads.iq1;

/**
 * One click listener for two item types; kind picks which one.
 */
public final class DelegateClickListener implements View.OnClickListener {
    public final int kind;
    public final DelegateHolder delegate;

    public DelegateClickListener(DelegateHolder delegateHolder, int i) {
        this.kind = i;
        this.delegate = delegateHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        DelegateHolder delegateHolder = this.delegate;
        switch (i) {
            // Kind 0 expects an OpenableSwitchItem and fires its onOpen callback.
            case 0:
                iq1.k(delegateHolder, "$this_adapterDelegate");
                ((OpenableSwitchItem) delegateHolder.getItem()).onOpen.produce();
                return;
            // Any other kind expects a TextItem; a mismatched item fails the cast.
            default:
                iq1.k(delegateHolder, "$this_adapterDelegate");
                ((TextItem) delegateHolder.getItem()).onClick.produce();
                return;
        }
    }
}
