/*
 * List item for a divider, optionally carrying a custom key string.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class DividerItem implements KeyedListItem {
    public final Object customKey;
    public final Object key;

    public DividerItem(String str) {
        this.customKey = str;
        // Without a custom key, the divider uses itself as its key, so each unkeyed divider has a
        // distinct key.
        this.key = str == null ? this : str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DividerItem)) {
            return false;
        }
        DividerItem dividerItem = (DividerItem) obj;
        if (!Intrinsics.areEqual(this.customKey, dividerItem.customKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // A null custom key hashes to 0, matching equals, which treats two nulls as equal.
        Object obj = this.customKey;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return "Divider(customKey=" + this.customKey + ")";
    }
}
