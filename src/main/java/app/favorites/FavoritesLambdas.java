/*
 * Two-argument callbacks for the favorites screen, with one behaviour per kind. Kind 0 applies
 * system bar insets to a RecyclerView by replacing only its top padding with the inset's top.
 * Kinds 1 to 4 turn a parent ViewGroup and a layout resource id into an inflated view that is not
 * attached to the parent. The four inflating kinds behave identically and exist as separate shared
 * instances.
 */
package app.favorites;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.graphics.Insets;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;

public final class FavoritesLambdas extends Lambda implements Function2 {
    public static final FavoritesLambdas INSETS = new FavoritesLambdas(0);
    public static final FavoritesLambdas LAYOUT_ONE = new FavoritesLambdas(1);
    public static final FavoritesLambdas LAYOUT_TWO = new FavoritesLambdas(2);
    public static final FavoritesLambdas LAYOUT_THREE = new FavoritesLambdas(3);
    public static final FavoritesLambdas LAYOUT_FOUR = new FavoritesLambdas(4);
    /**
     * 0 selects the insets callback; 1 to 4 select inflation, and all four reach the same inflate
     * code.
     */
    public final int kind;

    public FavoritesLambdas(int kind) {
        super(2);
        this.kind = kind;
    }

    public final View inflate(ViewGroup parent, int layoutId) {
        switch (this.kind) {
            case 1:
                {
                    // attachToRoot is false, so the view gets the parent's layout params but is
                    // not added to the parent; attaching it is left to the caller.
                    View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                    // Checks that the inflater did not return null; a null result throws, with the
                    // source expression as its message.
                    Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
                    return view;
                }
            case 2:
                {
                    View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                    Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
                    return view;
                }
            case 3:
                {
                    View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                    Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
                    return view;
                }
            default:
                {
                    View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                    Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
                    return view;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                RecyclerView onInsetsFromSystemBars = (RecyclerView) obj;
                Insets it = (Insets) obj2;
                Intrinsics.checkNotNullParameter(onInsetsFromSystemBars, "$this$onInsetsFromSystemBars");
                Intrinsics.checkNotNullParameter(it, "it");
                // Left, right and bottom padding are kept and only the top follows the inset, so a
                // 24 px status bar gives a top padding of 24 whatever it was before.
                onInsetsFromSystemBars.setPadding(onInsetsFromSystemBars.getPaddingLeft(), it.top, onInsetsFromSystemBars.getPaddingRight(), onInsetsFromSystemBars.getPaddingBottom());
                return Unit.INSTANCE;
            case 1:
                // The second argument must be a Number holding the layout id.
                return inflate((ViewGroup) obj, ((Number) obj2).intValue());
            case 2:
                return inflate((ViewGroup) obj, ((Number) obj2).intValue());
            case 3:
                return inflate((ViewGroup) obj, ((Number) obj2).intValue());
            default:
                return inflate((ViewGroup) obj, ((Number) obj2).intValue());
        }
    }
}
