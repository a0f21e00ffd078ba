package app.call;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two shared callbacks: type 0 pads a list for system bar insets, type 1 inflates a row layout.
 */
public final class HistoryViewCallbacks extends Lambda implements Function2 {
    public static final HistoryViewCallbacks applyInsets = new HistoryViewCallbacks(0);
    public static final HistoryViewCallbacks inflateView = new HistoryViewCallbacks(1);
    public final int type;

    public HistoryViewCallbacks(int type) {
        super(2);
        this.type = type;
    }

    @Override
    public final Object j(Object first, Object second) {
        switch (this.type) {
            case 0: {
                RecyclerView recyclerView = (RecyclerView) first;
                h0.c_2 insets = (h0.c_2) second;
                Intrinsics.checkNotNullParameter(recyclerView, "$this$onInsetsFromSystemBars");
                Intrinsics.checkNotNullParameter(insets, "it");
                // Pad the list by the system bar insets
                com.bumptech.glide.d_2.N(recyclerView, null, insets.b, null, null, 13);
                return Unit.INSTANCE;
            }
            default: {
                ViewGroup parent = (ViewGroup) first;
                // Inflates without attaching to the parent; RecyclerView attaches the view itself.
                View view = a0.h_2.k(parent, "parent", ((Number) second).intValue(), parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
                return view;
            }
        }
    }
}
