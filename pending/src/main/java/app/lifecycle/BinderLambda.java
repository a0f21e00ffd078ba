package app.lifecycle;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.graphics.Insets;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import delegates.DelegateScope;

import functions.Combiner;

import layout.LayoutInflation;

/**
 * Three shared adapter callbacks, chosen by kind: a no-op bind callback, top inset padding and row
 * inflation.
 */
public final class BinderLambda extends SuspendLambda implements Combiner {
    public static final BinderLambda CALLBACK_ACTION;
    public static final BinderLambda INSETS_HANDLER;
    public static final BinderLambda VIEW_INFLATER;
    public final int kind;

    static {
        BinderLambda lambda = new BinderLambda(0);
        CALLBACK_ACTION = lambda;
        lambda = new BinderLambda(1);
        INSETS_HANDLER = lambda;
        lambda = new BinderLambda(2);
        VIEW_INFLATER = lambda;
    }

    public BinderLambda(final int kind) {
        this.kind = kind;
        super(2);
    }

    @Override
    public final Object combine(Object object, Object object2) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                final DelegateScope scope = (DelegateScope)object;
                ((Boolean)object2).booleanValue();
                Intrinsics.checkNotNullParameter(scope, "$this$$receiver");
                return unit;
            }
            case 1: {
                final RecyclerView view = (RecyclerView)object;
                final Insets insets = (Insets)object2;
                Intrinsics.checkNotNullParameter(view, "$this$onInsetsFromSystemBars");
                Intrinsics.checkNotNullParameter(insets, "it");
                // only the top padding is replaced; mask 13 keeps left, right and bottom
                com.bumptech.glide.d_2.N(view, null, insets.top, null, null, 13);
                return unit;
            }
            default: {
                final ViewGroup group = (ViewGroup)object;
                // Inflated with attachToRoot false; the RecyclerView attaches rows itself.
                final View inflate = LayoutInflation.inflate(group, "parent", ((Number)object2).intValue(), group, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026          false\n        )");
                return inflate;
            }
        }
    }
}
