package app.commands;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import voice.commands.Group;

/**
 * Value type wrapping a list of contact items. Equality and hash follow the list.
 */
public final class ContactGroup implements Group {

    public final List items;

    public ContactGroup(ArrayList contactItems) {
        this.items = contactItems;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactGroup)) {
            return false;
        }
        return Intrinsics.areEqual(this.items, ((ContactGroup) other).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "ContactGroup(items=" + this.items + ')';
    }
}
