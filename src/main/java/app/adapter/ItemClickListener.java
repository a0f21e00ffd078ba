/*
 * A single click-listener class whose kind picks the action. Each action reads holder.getItem() at
 * tap time, casts it to the type its row holds, and passes a command to owner.listener.execute.
 * The exceptions are kind 7, which requests the contacts permission, and kind 8, which fills the
 * search field. A cast fails if a listener is attached to a row holding a different item type.
 */
package app.adapter;

import android.view.View;
import android.widget.EditText;

import java.util.Collection;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.collections.ArraysKt;
import app.commands.CallCommand;
import app.commands.Command;
import app.commands.CreateContactCommand;
import app.commands.Item;
import app.commands.NumberGroup;
import app.commands.OpenContactCommand;
import app.commands.SmsCommand;
import app.commands.SuggestGroup;
import app.contacts.ContactsHolder;
import permissions.PermissionController;
import permissions.PermissionRequester;

public final class ItemClickListener implements View.OnClickListener {

	public final AdapterDelegateViewHolder holder;
	public final int kind;
	public final SearchScreenBinder owner;

	/**
	 * The two constructors differ only in argument order and build the same listener.
	 */
	public ItemClickListener(
		AdapterDelegateViewHolder holder,
		SearchScreenBinder owner,
		int kind) {

		this.kind = kind;
		this.holder = holder;
		this.owner = owner;
	}

	public ItemClickListener(
		SearchScreenBinder owner,
		AdapterDelegateViewHolder holder,
		int kind) {

		this.kind = kind;
		this.owner = owner;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0:
				{
					Command command = (Command) this.holder.getItem();
					this.owner.listener.execute(command);
					return;
				}
			case 1:
				{
					// An Item's sms and call may be null, and a tap then does nothing.
					SmsCommand sms = ((Item) this.holder.getItem()).sms;
					if (sms != null) {
						this.owner.listener.execute(sms);
					}
					return;
				}
			case 2:
				{
					CallCommand call = ((Item) this.holder.getItem()).call;
					if (call != null) {
						this.owner.listener.execute(call);
					}
					return;
				}
			case 3:
				{
					OpenContactCommand open = ((Item) this.holder.getItem()).open;
					this.owner.listener.execute(open);
					return;
				}
			case 4:
				{
					// The NumberGroup's sms, call and create commands are passed on without a null
					// check, unlike the Item branches above.
					SmsCommand sms = ((NumberGroup) this.holder.getItem()).sms;
					this.owner.listener.execute(sms);
					return;
				}
			case 5:
				{
					CallCommand call = ((NumberGroup) this.holder.getItem()).call;
					this.owner.listener.execute(call);
					return;
				}
			case 6:
				{
					CreateContactCommand create = ((NumberGroup) this.holder.getItem()).create;
					this.owner.listener.execute(create);
					return;
				}
			case 7:
				{
					// Ask for access to the contacts
					ContactsHolder source = this.owner.listener.fragment.getViewModel().viewModel.permissionSource;
					// Only READ_CONTACTS is requested, and the array is turned into a Collection
					// for the controller.
					String[] requested = {"android.permission.READ_CONTACTS"};
					PermissionRequester requester = source.permissions;
					Collection collection = (Collection) ArraysKt.toList(requested);
					((PermissionController) requester).requestPermissions(collection, null);
					return;
				}
			case 8:
				{
					EditText searchInput = (EditText) this.owner.binding.icon;
					com.bumptech.glide.UiHelpers.replaceText(searchInput, ((SuggestGroup) this.holder.getItem()).text);
					return;
				}
			case 9:
				{
					// Kinds 9 and the default behave like kind 0. AdapterBinder attaches them to
					// tool and web child rows.
					Command command = (Command) this.holder.getItem();
					this.owner.listener.execute(command);
					return;
				}
			default:
				{
					Command command = (Command) this.holder.getItem();
					this.owner.listener.execute(command);
					return;
				}
		}
	}
}
