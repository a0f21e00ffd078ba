/*
 * Wires the rows of a search results list. Each instance holds a kind, and bind() switches on it
 * to set up one row layout. Kinds 0, 3 and 5 look up child views by ID and throw a
 * NullPointerException naming the first one that is missing. Kinds 1 and 2 use
 * ContactBinding.bind, and kinds 4 and 7 use the root itself as the only view. Kinds 6, 8 and the
 * default turn the row into a nested RecyclerView with its own single-delegate
 * ListDelegationAdapter, whose rows are bound by another AdapterBinder of kind 0, 4 or 5. Taps go
 * to ItemClickListener, which reads the item from the same holder, and per-item data binding is
 * registered through holder.bind.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.m1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.delegates.MultiKindLambda;
import androidx.viewbinding.ViewBindings;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.databinding.ContactBinding;
import app.databinding.AppItemBinding;
import app.databinding.ButtonCardBinding;
import app.databinding.CardBinding;
import app.databinding.LabelBinding;
import app.databinding.ListItemBinding;
import functions.Transformer;
import ru.quanozo.R;
import strings.ContextStrings;

/**
 * Works as a one-argument function through Transformer, so it can be passed where the delegate DSL
 * expects its setup block.
 */
public final class AdapterBinder extends Lambda implements Transformer {

	/**
	 * Picks the branch in bind: values 0 to 8 have their own case, and any other value takes the
	 * default web-group branch.
	 */
	public final int kind;
	/**
	 * Passed on to every listener and child binder created here, so taps in nested lists reach the
	 * same screen and the default branch can use its viewPool.
	 */
	public final SearchScreenBinder owner;

	public AdapterBinder(SearchScreenBinder owner, int kind) {
		super(1);
		this.kind = kind;
		this.owner = owner;
	}

	/**
	 * Listeners set here do not capture an item. They call holder.getItem() when tapped, so they
	 * stay correct when the holder is later shown with a different item.
	 */
	public final void bind(AdapterDelegateViewHolder holder) {
		switch (kind) {
			case 0:
				{
					View root = holder.itemView;
					// id follows the lookup so the error names the first missing view. For
					// example, if appImg is found but appName is not, id is already appName when
					// the throw runs.
					int id = R.id.appImg;
					ImageView icon = (ImageView) ViewBindings.findChildViewById(root, R.id.appImg);
					if (icon != null) {
						id = R.id.appName;
						TextView name = (TextView) ViewBindings.findChildViewById(root, R.id.appName);
						if (name != null) {
							LinearLayout layout = (LinearLayout) root;
							AppItemBinding binding = new AppItemBinding(layout, icon, name, 1);
							// Listener kind 0 runs the holder's item as a Command.
							layout.setOnClickListener(new ItemClickListener(owner, holder, 0));
							holder.bind(new m1_2(binding, holder, owner, 9));
							return;
						}
					}
					String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
					throw new NullPointerException(message);
				}
			case 1:
				{
					// Contact row for an Item: listener kinds 1, 2 and 3 run the item's sms, call
					// and open commands, and a tap on sms or call does nothing when that command
					// is null.
					ContactBinding binding = ContactBinding.bind(holder.itemView);
					((ImageView) binding.contactSms).setOnClickListener(new ItemClickListener(holder, owner, 1));
					ItemClickListener callListener = new ItemClickListener(holder, owner, 2);
					binding.contactCall.setOnClickListener(callListener);
					View photo = (ImageView) binding.contactPhoto;
					photo.setOnClickListener(new ItemClickListener(owner, holder, 3));
					photo.setContentDescription(ContextStrings.getString(binding, R.string.open_contact));
					holder.bind(new m1_2(binding, holder, owner, 10));
					return;
				}
			case 2:
				{
					// The same contact layout is used for a NumberGroup, with listener kinds 4 to
					// 6. The photo shows an add-contact image, and tapping it runs the group's
					// create command.
					ContactBinding binding = ContactBinding.bind(holder.itemView);
					((ImageView) binding.contactSms).setOnClickListener(new ItemClickListener(owner, holder, 4));
					ItemClickListener callListener = new ItemClickListener(owner, holder, 5);
					binding.contactCall.setOnClickListener(callListener);
					ImageView photo = (ImageView) binding.contactPhoto;
					photo.setOnClickListener(new ItemClickListener(owner, holder, 6));
					photo.setImageResource(R.drawable.add_contact_photo);
					photo.setContentDescription(ContextStrings.getString(binding, R.string.add_to_contacts));
					holder.bind(new MultiKindLambda(binding, 14, holder));
					return;
				}
			case 3:
				{
					// Permission card: a tap requests contacts access through listener kind 7, and
					// a long press opens this app's system settings page.
					View root = holder.itemView;
					int id = R.id.permDesc;
					TextView description = (TextView) ViewBindings.findChildViewById(root, R.id.permDesc);
					if (description != null) {
						id = R.id.permImg;
						ImageView image = (ImageView) ViewBindings.findChildViewById(root, R.id.permImg);
						if (image != null) {
							id = R.id.permTitle;
							TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.permTitle);
							if (title != null) {
								ConstraintLayout layout = (ConstraintLayout) root;
								CardBinding binding = new CardBinding(layout, description, image, title, 2);
								layout.setOnClickListener(new ItemClickListener(owner, holder, 7));
								layout.setOnLongClickListener(new AppSettingsLongClickListener(owner));
								holder.bind(new MultiKindLambda(binding, 15, holder));
								return;
							}
						}
					}
					String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
					throw new NullPointerException(message);
				}
			case 4:
				{
					View root = holder.itemView;
					if (root == null) {
						throw new NullPointerException("rootView");
					}
					// The root is passed twice because it is both the binding's root and its only
					// content view.
					ImageView view = (ImageView) root;
					ButtonCardBinding binding = new ButtonCardBinding(view, view);
					// Listener kind 9 runs the item as a Command, which matches the TypeMatcher(8)
					// that kind 8 below uses for these child rows.
					view.setOnClickListener(new ItemClickListener(owner, holder, 9));
					holder.bind(new MultiKindLambda(binding, 17, holder));
					return;
				}
			case 5:
				{
					View root = holder.itemView;
					int id = R.id.engineImg;
					ImageView icon = (ImageView) ViewBindings.findChildViewById(root, R.id.engineImg);
					if (icon != null) {
						id = R.id.engineName;
						TextView name = (TextView) ViewBindings.findChildViewById(root, R.id.engineName);
						if (name != null) {
							LinearLayout layout = (LinearLayout) root;
							AppItemBinding binding = new AppItemBinding(layout, icon, name, 2);
							// Listener kind 10 takes the default branch of ItemClickListener and
							// runs the item as a Command.
							layout.setOnClickListener(new ItemClickListener(owner, holder, 10));
							holder.bind(new MultiKindLambda(binding, 18, holder));
							return;
						}
					}
					String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
					throw new NullPointerException(message);
				}
			case 6:
				{
					View root = holder.itemView;
					if (root == null) {
						throw new NullPointerException("rootView");
					}
					// App group: the row is itself a list whose children are LaunchAppCommand
					// items (TypeMatcher kind 1), bound by kind 0 of this class.
					RecyclerView view = (RecyclerView) root;
					ListItemBinding listBinding = new ListItemBinding(view, view, 4);
					AdapterDelegate[] delegates = new AdapterDelegate[1];
					AdapterBinder childBinder = new AdapterBinder(owner, 0);
					TypeMatcher matcher = new TypeMatcher(1);
					ItemViewFactory inflater = ItemViewFactory.APP_GROUP_CHILD_INFLATER;
					delegates[0] = new DslListAdapterDelegate(R.layout.item_app_group_child, matcher, childBinder, inflater);
					ListDelegationAdapter adapter = new ListDelegationAdapter(delegates);
					view.setAdapter(adapter);
					holder.bind(new m1_2(adapter, holder, listBinding, 8));
					return;
				}
			case 7:
				{
					View root = holder.itemView;
					if (root == null) {
						throw new NullPointerException("rootView");
					}
					TextView view = (TextView) root;
					LabelBinding binding = new LabelBinding(view, view, 2);
					// Listener kind 8 copies the SuggestGroup's text into the search field.
					view.setOnClickListener(new ItemClickListener(owner, holder, 8));
					holder.bind(new MultiKindLambda(binding, 16, holder));
					return;
				}
			case 8:
				{
					View root = holder.itemView;
					if (root == null) {
						throw new NullPointerException("rootView");
					}
					// Tool group: the children are any Command (TypeMatcher kind 8), bound by kind
					// 4 of this class.
					RecyclerView view = (RecyclerView) root;
					AdapterDelegate[] delegates = new AdapterDelegate[1];
					AdapterBinder childBinder = new AdapterBinder(owner, 4);
					TypeMatcher matcher = new TypeMatcher(8);
					ItemViewFactory inflater = ItemViewFactory.TOOL_GROUP_CHILD_INFLATER;
					delegates[0] = new DslListAdapterDelegate(R.layout.item_tool_group_child, matcher, childBinder, inflater);
					ListDelegationAdapter adapter = new ListDelegationAdapter(delegates);
					view.setAdapter(adapter);
					holder.bind(new GroupListBinder(adapter, holder, 0));
					return;
				}
			default:
				{
					View root = holder.itemView;
					if (root == null) {
						throw new NullPointerException("rootView");
					}
					// Web group: TypeMatcher(10) falls to its default and matches WebSearchCommand
					// children, which are bound by kind 5 of this class.
					RecyclerView view = (RecyclerView) root;
					AdapterDelegate[] delegates = new AdapterDelegate[1];
					AdapterBinder childBinder = new AdapterBinder(owner, 5);
					TypeMatcher matcher = new TypeMatcher(10);
					ItemViewFactory inflater = ItemViewFactory.WEB_GROUP_CHILD_INFLATER;
					delegates[0] = new DslListAdapterDelegate(R.layout.item_web_group_child, matcher, childBinder, inflater);
					ListDelegationAdapter adapter = new ListDelegationAdapter(delegates);
					view.setAdapter(adapter);
					// Every web-group row shares the owner's pool, so child views can be reused
					// across the separate nested lists.
					view.setRecycledViewPool(owner.viewPool);
					holder.bind(new GroupListBinder(adapter, holder, 1));
					return;
				}
		}
	}

	/**
	 * Returns Unit because callers treat this as a Kotlin function. Any argument that is not an
	 * AdapterDelegateViewHolder fails the cast.
	 */
	@Override
	public final Object transform(Object p1) {
		bind((AdapterDelegateViewHolder) p1);
		return Unit.INSTANCE;
	}
}
