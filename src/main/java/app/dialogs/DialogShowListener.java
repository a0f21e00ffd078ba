package app.dialogs;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.google.android.gms.internal.ads.vr0;

import app.overlay.DebouncedFlowCollector;
import app.overlay.FocusChangeFlow;
import app.overlay.ObservableState;
import app.util.collections.CollectKt;

/**
 * When the dialog is shown, starts two collectors that live only while the dialog is at least
 * STARTED.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog alertDialog;

    public final View customView;

    public final MutableStateFlow itemsStateFlow;

    public DialogShowListener(AlertDialog alertDialog, ObservableState observableState, View view) {
        this.alertDialog = alertDialog;
        this.itemsStateFlow = observableState;
        this.customView = view;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        KProperty[] kPropertyArr = SelectRecVarDialog.delegatedProperties;
        AlertDialog alertDialog = this.alertDialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        MutableStateFlow mutableState = this.itemsStateFlow;
        Intrinsics.checkNotNullParameter(mutableState, "$itemsStateFlow");
        View view = this.customView;
        Intrinsics.checkNotNullParameter(view, "$customView");
        // The positive button exists only once the dialog is showing, which is why this wiring
        // happens in onShow.
        Button button = alertDialog.controller.positiveButton;
        Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
        LifecycleRegistry registry = alertDialog.getLifecycleRegistry();
        // Keeps the positive button enabled in step with the selected item's text.
        vr0.v(com.bumptech.glide.c_2.D(registry), null, 0, new ButtonStateCollector(mutableState, registry, lifecycleState, null, button), 3);
        LifecycleRegistry registry2 = alertDialog.getLifecycleRegistry();
        // Waits for focus changes to settle for 300 ms before acting, so rapid focus flips are not
        // all handled.
        Flow dataRepository = CollectKt.debounce(CollectKt.callbackFlow(new FocusChangeFlow(view, null)), 300L);
        vr0.v(com.bumptech.glide.c_2.D(registry2), null, 0, new DebouncedFlowCollector(dataRepository, registry2, lifecycleState, null, view), 3);
    }
}
