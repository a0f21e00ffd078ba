/*
 * Two-argument functions selected by kind. Kind 0 (APP_BAR_INSETS) takes an AppBarLayout and
 * Insets and sets only its top padding from the insets. Every other kind inflates a layout. The
 * eleven inflater constants therefore behave the same and differ only by the name used where they
 * are passed to a list delegate.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import functions.Combiner;

public final class ItemViewFactory extends Lambda implements Combiner {

	public static final ItemViewFactory APP_BAR_INSETS = new ItemViewFactory(0);
	public static final ItemViewFactory APP_GROUP_INFLATER = new ItemViewFactory(1);
	public static final ItemViewFactory APP_GROUP_CHILD_INFLATER = new ItemViewFactory(2);
	public static final ItemViewFactory CONTACT_INFLATER = new ItemViewFactory(3);
	public static final ItemViewFactory HEADER_INFLATER = new ItemViewFactory(4);
	public static final ItemViewFactory NUMBER_INFLATER = new ItemViewFactory(5);
	public static final ItemViewFactory PERMISSION_INFLATER = new ItemViewFactory(6);
	public static final ItemViewFactory SUGGEST_INFLATER = new ItemViewFactory(7);
	public static final ItemViewFactory TOOL_GROUP_INFLATER = new ItemViewFactory(8);
	public static final ItemViewFactory TOOL_GROUP_CHILD_INFLATER = new ItemViewFactory(9);
	public static final ItemViewFactory WEB_GROUP_INFLATER = new ItemViewFactory(10);
	public static final ItemViewFactory WEB_GROUP_CHILD_INFLATER = new ItemViewFactory(11);

	public final int kind;

	public ItemViewFactory(int kind) {
		super(2);
		this.kind = kind;
	}

	/**
	 * viewType is the layout resource id. attachToRoot is false so the adapter attaches the row
	 * itself, while the parent still supplies the layout params.
	 */
	public final View inflate(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
		return view;
	}

	@Override
	public final Object combine(Object p1, Object p2) {
		switch (kind) {
			case 0:
				{
					AppBarLayout layout = (AppBarLayout) p1;
					Insets insets = (Insets) p2;
					// Only the top padding is set, taken from the system bar insets
					com.bumptech.glide.UiHelpers.updatePaddingFromInitial(layout, null, insets.top, null, null);
					return Unit.INSTANCE;
				}
			default:
				// p2 comes as a boxed Number holding the layout id that DslListAdapterDelegate was
				// built with.
				return inflate((ViewGroup) p1, ((Number) p2).intValue());
		}
	}
}
