/*
 * Offer entry made of an id, a title and two lists; it is compared, hashed and printed by all four
 * fields.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OfferItem {
    public final List features;
    public final List notes;
    public final String id;
    public final String title;

    public OfferItem(String id, String text, List list, List list2) {
        // Only id and text are checked for null; the two lists are stored as passed.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.title = text;
        this.features = list;
        this.notes = list2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferItem)) {
            return false;
        }
        OfferItem item = (OfferItem) obj;
        if (!Intrinsics.areEqual(this.id, item.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.features, item.features)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, item.notes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31*(31*(31*id + title) + features) + notes. With hashes 1, 2, 3 and 4 this
        // gives 31*(31*33 + 3) + 4 = 31810. Either list being null throws here.
        return this.notes.hashCode() + ((this.features.hashCode() + ((this.id.hashCode() * 31) + this.title.hashCode()) * 31) * 31);
    }

    public final String toString() {
        // The printed labels are text= for title and labels= for features.
        return "OfferItem(id=" + this.id + ", text=" + this.title + ", labels=" + this.features + ", notes=" + this.notes + ")";
    }
}
