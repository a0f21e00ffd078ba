/*
 * Predicates used as item-type checks for list delegates. The kind picks one class, and matches
 * tests whether the item is an instance of it, ignoring the list. Kinds 0 to 9 each name a class,
 * and any other kind, such as the 10 used for web child rows, tests WebSearchCommand.
 */
package app.adapter;

import app.commands.BaseGroup;
import app.commands.Command;
import app.commands.Item;
import app.commands.LaunchAppCommand;
import app.commands.LaunchAppGroup;
import app.commands.NumberGroup;
import app.commands.SuggestGroup;
import app.commands.ToolGroup;
import app.commands.WebSearchCommand;
import app.commands.WebSearchGroup;
import functions.TriPredicate;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TypeMatcher extends Lambda implements TriPredicate {

	public final int kind;

	public TypeMatcher(int kind) {
		super(3);
		this.kind = kind;
	}

	/**
	 * Returns a boxed Boolean because test must return an Object.
	 */
	public final Boolean matches(Object target, List list) {
		switch (kind) {
			case 0:
				return target instanceof LaunchAppGroup;
			case 1:
				return target instanceof LaunchAppCommand;
			case 2:
				return target instanceof Item;
			case 3:
				return target instanceof String;
			case 4:
				return target instanceof NumberGroup;
			case 5:
				return target instanceof BaseGroup;
			case 6:
				return target instanceof SuggestGroup;
			case 7:
				return target instanceof ToolGroup;
			case 8:
				return target instanceof Command;
			case 9:
				return target instanceof WebSearchGroup;
			default:
				return target instanceof WebSearchCommand;
		}
	}

	@Override
	public final Object test(Object p1, Object p2, Object p3) {
		return matches(p1, (List) p2);
	}
}
