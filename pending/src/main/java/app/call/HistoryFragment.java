package app.call;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.vr0;

import app.ui.fragment.g1_2;
import app.ui.fragment.z_2;

import consent.w0_2;

import app.overlay.i0_2;

import ru.quanozo.R;

import app.coroutines2.z0_2;

/**
 * History screen; binds the list to the view model state and shows undo snackbars for removals.
 */
public final class HistoryFragment extends z_2 implements i0_2 {
    public static final int initialIndex = 0;
    public final ViewModelLazy viewModelLazy = com.bumptech.glide.d_2.h0(this, new ServiceStarter(this, null));
    public final v8.l_2 componentLazy;

    public HistoryFragment() {
        super(R.layout.fragment_history);
        // The component is built on first access, not in the constructor, since it needs the
        // fragment attached.
        componentLazy = new v8.l_2(new HistoryComponentFactory(this));
    }

    @Override
    public final void w0(View view, Bundle bundle) {
        // Tracks which view id to name in the error if a lookup fails; updated before each lookup.
        int missingId = R.id.historyEmptyText;
        Intrinsics.checkNotNullParameter(view, "view");
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.historyEmptyText);
        if (textView != null) {
            missingId = R.id.historyRv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.historyRv);
            if (recyclerView != null) {
                w0_2 generic = new w0_2(new db.c_2((ConstraintLayout) view, textView, recyclerView, 1), mb.e_2.b(this), new HistoryFragmentHolder(this));

                // Render the history state while the view lifecycle is at least started
                z0_2 historyFlow = r9.z_2.N(getHistoryComponent().viewModel.historyState);
                // Collection is tied to the view lifecycle, so it stops when the view is below
                // STARTED and does not outlive the view.
                g1_2 lifecycleOwner = e0();
                Lifecycle.State minState = Lifecycle.State.STARTED;
                lifecycleOwner.b();
                LifecycleRegistry lifecycle = lifecycleOwner.E;
                // Flag value 3 leaves the dispatcher and start mode at their defaults.
                vr0.v(com.bumptech.glide.c_2.D(lifecycle), null, 0, new LifecycleCollector(historyFlow, lifecycle, minState, null, generic), 3);

                // Effects are collected against the view lifecycle owner as well, so no snackbar
                // is shown without a view.
                com.bumptech.glide.d_2.w(getHistoryComponent().viewModel.state, e0(), new HistoryEffectCollector(this, null));
            } else {
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        } else {
            String message2 = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message2);
        }
    }

    /**
     * The first call builds the component and, with it, the view model.
     */
    public final HistoryComponent getHistoryComponent() {
        return (HistoryComponent) componentLazy.getValue();
    }

    @Override
    public final rb.e_2 P() {
        return viewModelLazy;
    }
}
