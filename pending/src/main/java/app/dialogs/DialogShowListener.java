package app.dialogs;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.b0_2;

import com.google.android.gms.internal.ads.iq1;
import com.google.android.gms.internal.ads.vr0;

import app.overlay.DebouncedFlowCollector;
import app.overlay.FocusChangeFlow;
import app.overlay.ObservableState;
import app.reflect.KProperty;
import app.ui.AlertDialog;
import app.coroutines2.DataRepository;
import app.util.MutableState;
import app.util.collections.CollectKt;

/**
 * When the dialog is shown, starts two collectors that live only while the dialog is at least
 * STARTED.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog alertDialog;

    public final View customView;

    public final MutableState itemsStateFlow;

    public DialogShowListener(AlertDialog alertDialog, ObservableState observableState, View view) {
        this.alertDialog = alertDialog;
        this.itemsStateFlow = observableState;
        this.customView = view;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        KProperty[] kPropertyArr = SelectRecVarDialog.delegatedProperties;
        AlertDialog alertDialog = this.alertDialog;
        iq1.k(alertDialog, "$alertDialog");
        MutableState mutableState = this.itemsStateFlow;
        iq1.k(mutableState, "$itemsStateFlow");
        View view = this.customView;
        iq1.k(view, "$customView");
        // The positive button exists only once the dialog is showing, which is why this wiring
        // happens in onShow.
        Button button = alertDialog.controller.positiveButton;
        androidx.lifecycle.q_2 lifecycleState = androidx.lifecycle.q_2.STARTED;
        b0_2 registry = alertDialog.getLifecycleRegistry();
        // Keeps the positive button enabled in step with the selected item's text.
        vr0.v(com.bumptech.glide.c_2.D(registry), null, 0, new ButtonStateCollector(mutableState, registry, lifecycleState, null, button), 3);
        b0_2 registry2 = alertDialog.getLifecycleRegistry();
        // Waits for focus changes to settle for 300 ms before acting, so rapid focus flips are not
        // all handled.
        DataRepository dataRepository = CollectKt.debounce(CollectKt.callbackFlow(new FocusChangeFlow(view, null)), 300L);
        vr0.v(com.bumptech.glide.c_2.D(registry2), null, 0, new DebouncedFlowCollector(dataRepository, registry2, lifecycleState, null, view), 3);
    }
}
