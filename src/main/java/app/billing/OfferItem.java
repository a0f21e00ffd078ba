package app.billing;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Display data for one offer; the two lists are stored without any null check.
 */
public final class OfferItem {
    public final List labels;
    public final List notes;
    public final String id;
    public final String text;

    /**
     * Only id and text are checked for null; a null list here would later fail in hashCode.
     */
    public OfferItem(String id, String text, List list, List list2) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.text = text;
        this.labels = list;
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
        if (!Intrinsics.areEqual(this.text, item.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labels, item.labels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, item.notes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.notes.hashCode() + ((this.labels.hashCode() + ((this.id.hashCode() * 31) + this.text.hashCode()) * 31) * 31);
    }

    public final String toString() {
        return "OfferItem(id=" + this.id + ", text=" + this.text + ", labels=" + this.labels + ", notes=" + this.notes + ")";
    }
}
