/*
 * Refreshes a group row's nested list: invoke reads the row's current item from the holder, takes
 * its command list by kind and hands that list to the nested adapter.
 */
package app.adapter;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.commands.ToolGroup;
import app.commands.WebSearchGroup;

/**
 * Binds a group row's nested list to the group's commands: kind 0 a ToolGroup, kind 1 a
 * WebSearchGroup.
 */
public final class GroupListBinder extends Lambda implements Function1 {

	public final ListDelegationAdapter adapter;
	public final AdapterDelegateViewHolder holder;
	public final int kind;

	public GroupListBinder(ListDelegationAdapter adapter, AdapterDelegateViewHolder holder, int kind) {
		super(1);
		this.adapter = adapter;
		this.holder = holder;
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object payloads) {
		Object group = this.holder.getItem();
		// Any kind other than 0 casts the item to WebSearchGroup, so the kind must match the row's
		// group type.
		List commands = this.kind == 0 ? ((ToolGroup) group).commands : ((WebSearchGroup) group).commands;
		this.adapter.setItems(commands);
		this.adapter.notifyDataSetChanged();
		return Unit.INSTANCE;
	}
}
