/*
 * Two shared one-argument functions selected by kind. ITEM_KEY (kind 0) maps a list item to an
 * identity key. Launch-app, number and tool groups become a Pair of their id and Kotlin class, a
 * web search group becomes its category, and any other item is returned unchanged. LABEL_BINDER
 * (any other kind) wires a label row whose root is a TextView and registers its bind callback.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import app.ui.delegates.MultiKindLambda;
import app.commands.LaunchAppGroup;
import app.commands.NumberGroup;
import app.commands.ToolGroup;
import app.commands.WebSearchGroup;
import kotlin.Pair;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.databinding.LabelBinding;
import functions.Transformer;

public final class ItemMapper extends Lambda implements Transformer {

	public static final ItemMapper ITEM_KEY = new ItemMapper(0);
	public static final ItemMapper LABEL_BINDER = new ItemMapper(1);

	public final int kind;

	public ItemMapper(int kind) {
		super(1);

		this.kind = kind;
	}

	@Override
	public final Object transform(Object p1) {
		switch (kind) {
			case 0:
				// Groups are keyed by their id and class, web search groups by their category
				if (p1 instanceof LaunchAppGroup) {
					Integer id = ((LaunchAppGroup) p1).id;
					// The class is part of the key so equal ids from different group types stay
					// distinct. For example, a LaunchAppGroup and a ToolGroup both with id 3 give
					// Pair(3, LaunchAppGroup) and Pair(3, ToolGroup), which are not equal.
					KClass type = Reflection.getOrCreateKotlinClass(LaunchAppGroup.class);
					p1 = new Pair(id, type);
				} else if (p1 instanceof NumberGroup) {
					Integer id = ((NumberGroup) p1).id;
					KClass type = Reflection.getOrCreateKotlinClass(NumberGroup.class);
					p1 = new Pair(id, type);
				} else if (p1 instanceof ToolGroup) {
					Integer id = ((ToolGroup) p1).id;
					KClass type = Reflection.getOrCreateKotlinClass(ToolGroup.class);
					p1 = new Pair(id, type);
				} else if (p1 instanceof WebSearchGroup) {
					p1 = ((WebSearchGroup) p1).category;
				}
				// Commands, strings and other items are their own key.
				return p1;
			default:
				{
					AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder) p1;
					View root = holder.itemView;
					if (root == null) {
						throw new NullPointerException("rootView");
					}
					TextView view = (TextView) root;
					// Unlike AdapterBinder kind 7, no click listener is attached to this label.
					LabelBinding binding = new LabelBinding(view, view, 1);
					holder.bind(new MultiKindLambda(binding, 13, holder));
					return Unit.INSTANCE;
				}
		}
	}
}
