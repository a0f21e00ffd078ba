package app.commands;

import com.google.android.gms.internal.ads.iq1;

import java.util.ArrayList;
import java.util.List;

import app.base.Group;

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
        return iq1.b(this.items, ((ContactGroup) other).items);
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
