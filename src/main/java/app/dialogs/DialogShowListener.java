/*
 * When the dialog is shown, starts two coroutines in the dialog's lifecycle scope, both given
 * Lifecycle.State.STARTED. One passes the items state flow and the positive button to
 * ButtonStateCollector. The other hands a flow built by FocusChangeFlow from the custom view,
 * debounced by 300 ms, to DebouncedFlowCollector along with the view. The work happens in onShow
 * because it needs the dialog's positive button.
 */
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

import androidx.lifecycle.LifecycleKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;


public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog alertDialog;

    public final View customView;

    public final MutableStateFlow itemsStateFlow;

    public DialogShowListener(AlertDialog alertDialog, MutableStateFlow observableState, View view) {
        this.alertDialog = alertDialog;
        this.itemsStateFlow = observableState;
        this.customView = view;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
                AlertDialog alertDialog = this.alertDialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        MutableStateFlow mutableState = this.itemsStateFlow;
        Intrinsics.checkNotNullParameter(mutableState, "$itemsStateFlow");
        View view = this.customView;
        Intrinsics.checkNotNullParameter(view, "$customView");
        // AlertDialog creates its buttons as it is shown, so reading the button here gives the
        // real one rather than null.
        Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
        // The cast assumes the dialog's lifecycle is a LifecycleRegistry; any other Lifecycle type
        // throws ClassCastException.
        LifecycleRegistry registry = (LifecycleRegistry) alertDialog.getLifecycle();
        BuildersKt.launch(LifecycleKt.getCoroutineScope(registry), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ButtonStateCollector(mutableState, registry, lifecycleState, null, button));
        LifecycleRegistry registry2 = (LifecycleRegistry) alertDialog.getLifecycle();
        // debounce forwards a value only after 300 ms pass with no newer one. For example, events
        // at 0, 100 and 200 ms yield just the 200 ms event, emitted at 500 ms.
        Flow dataRepository = FlowKt.debounce(FlowKt.callbackFlow(new FocusChangeFlow(view, null)), 300L);
        BuildersKt.launch(LifecycleKt.getCoroutineScope(registry2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DebouncedFlowCollector(dataRepository, registry2, lifecycleState, null, view));
    }
}
