/*
 * Two shared two-argument callbacks selected by type. applyInsets pads a RecyclerView from the
 * system bar insets, and inflateView inflates a layout id into a parent and returns the view.
 */
package app.call;

import android.view.LayoutInflater;
import android.view.View;
import androidx.core.graphics.Insets;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryViewCallbacks extends Lambda implements Function2 {
    public static final HistoryViewCallbacks applyInsets = new HistoryViewCallbacks(0);
    public static final HistoryViewCallbacks inflateView = new HistoryViewCallbacks(1);
    public final int type;

    public HistoryViewCallbacks(int type) {
        super(2);
        this.type = type;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.type) {
            case 0: {
                RecyclerView recyclerView = (RecyclerView) first;
                Insets insets = (Insets) second;
                Intrinsics.checkNotNullParameter(recyclerView, "$this$onInsetsFromSystemBars");
                Intrinsics.checkNotNullParameter(insets, "it");
                // Pad the list by the system bar insets
                recyclerView.setPadding(recyclerView.getPaddingLeft(), insets.top, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
                return Unit.INSTANCE;
            }
            default: {
                ViewGroup parent = (ViewGroup) first;
                // attachToRoot is false, so the parent's layout params are applied but the view is
                // returned unattached, as RecyclerView adds item views itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(((Number) second).intValue(), parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
                return view;
            }
        }
    }
}
