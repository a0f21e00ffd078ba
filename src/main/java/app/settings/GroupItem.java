/*
 * Settings entry that groups a title with a list of child items, compared and hashed by both.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GroupItem implements SettingsItem {
    public final List items;
    public final String title;

    public GroupItem(String str, ArrayList arrayList) {
        this.title = str;
        // Keeps the given list itself, so later changes to that list show up in this group.
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupItem)) {
            return false;
        }
        GroupItem groupItem = (GroupItem) obj;
        if (!Intrinsics.areEqual(this.title, groupItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, groupItem.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as title.hashCode() * 31 + items.hashCode(), so hashing needs a non-null title
        // even though equals tolerates null.
        return this.items.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Group(title=" + this.title + ", items=" + this.items + ")";
    }
}
