/*
 * Bundles three two-argument callbacks into one class, and the kind fixed at construction picks
 * which one combine runs. Kind 0 takes an adapter-delegate view holder and a Boolean, unboxes and
 * null-checks them, and does nothing else. Kind 1 sets a RecyclerView's top padding from the
 * system-bar insets. Any other kind inflates a layout resource into a parent. The three shared
 * static instances cover kinds 0, 1 and 2, so callers need not allocate new ones.
 */
package app.lifecycle;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.graphics.Insets;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import functions.Combiner;
import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;

public final class BinderLambda extends Lambda implements Combiner, Function2 {
    public static final BinderLambda CALLBACK_ACTION;
    public static final BinderLambda INSETS_HANDLER;
    public static final BinderLambda VIEW_INFLATER;
    /**
     * Selects the branch in combine: 0 and 1 have their own cases, and every other value,
     * including 2, falls to the inflating default.
     */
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
        // Arity 2 tells the Kotlin Lambda base that invoke takes two arguments.
        super(2);
        this.kind = kind;
    }

    // Also a Function2: row inflater of the list delegate and insets block.
    @Override
    public final Object invoke(Object object, Object object2) {
        return combine(object, object2);
    }

    @Override
    public final Object combine(Object object, Object object2) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                final AdapterDelegateViewHolder scope = (AdapterDelegateViewHolder)object;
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
                view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), view.getPaddingBottom());
                return unit;
            }
            default: {
                final ViewGroup group = (ViewGroup)object;
                // attachToRoot is false, so the parent only supplies layout params and context;
                // the view comes back unattached and the caller adds it.
                final View inflate = LayoutInflater.from(group.getContext()).inflate(((Number)object2).intValue(), group, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026          false\n        )");
                return inflate;
            }
        }
    }
}
