/*
 * List item for a settings category header. It is keyed by a string derived from its title, and
 * equality is by title, subtitle flag and custom key.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItem implements KeyedListItem {
    /**
     * This constructor always leaves the custom key null.
     */
    public final Object customKey;
    public final Object key;
    /**
     * This constructor always sets the flag to false.
     */
    public final boolean subtitled;
    public final String title;

    public CategoryItem(String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
        this.subtitled = false;
        this.customKey = null;
        // The key is the title with a fixed prefix, so a title of "Audio" gives "category: Audio",
        // and two categories with the same title share a key.
        this.key = "category: ".concat(str);
    }

    /**
     * The key is not compared, but it depends only on the title, so equal items also have equal
     * keys.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryItem)) {
            return false;
        }
        CategoryItem categoryItem = (CategoryItem) obj;
        if (!Intrinsics.areEqual(this.title, categoryItem.title)) {
            return false;
        }
        if (this.subtitled != categoryItem.subtitled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customKey, categoryItem.customKey)) {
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
        int i;
        // Uses the same constants as Boolean.hashCode: 1231 for true and 1237 for false. For
        // example, a title hash h with subtitled false and no custom key gives (h * 31 + 1237) *
        // 31.
        int hashCode = this.title.hashCode() * 31;
        if (this.subtitled) {
            i = 1231;
        } else {
            i = 1237;
        }
        int i2 = (hashCode + i) * 31;
        Object obj = this.customKey;
        if (obj == null) {
            return i2 + 0;
        }
        return i2 + obj.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Category(title=");
        sb.append(this.title);
        sb.append(", sub=");
        sb.append(this.subtitled);
        sb.append(", customKey=");
        sb.append(this.customKey);
        sb.append(")");
        return sb.toString();
    }
}
