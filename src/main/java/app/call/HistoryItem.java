/*
 * Value type for one history row: the call operation, its title and time text, an optional
 * description and an optional contact photo URI. It provides field-by-field equality, hashing and
 * a readable string.
 */
package app.call;

import kotlin.jvm.internal.Intrinsics;

import app.commands2.CallInfo;

public final class HistoryItem {
    public final CallInfo operation;
    public final String title;
    public final String time;
    public final String description;
    public final String contactPhotoUri;

    /**
     * Shorthand constructor. When bit 8 of defaultsMask is set, the description is dropped to
     * null, and the photo URI is always null. For example, mask 8 gives a null description, while
     * mask 0 keeps it.
     */
    public HistoryItem(CallInfo operation, String title, String time, String description, int defaultsMask) {
        this(operation, title, time, (defaultsMask & 8) != 0 ? null : description, null);
    }

    public HistoryItem(CallInfo operation, String title, String time, String description, String contactPhotoUri) {
        // operation, title and time must be non-null; description and contactPhotoUri may be null.
        Intrinsics.checkNotNullParameter(operation, "operation");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(time, "time");
        this.operation = operation;
        this.title = title;
        this.time = time;
        this.description = description;
        this.contactPhotoUri = contactPhotoUri;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryItem)) {
            return false;
        }
        HistoryItem historyItem = (HistoryItem) obj;
        if (!Intrinsics.areEqual(this.operation, historyItem.operation) || !Intrinsics.areEqual(this.title, historyItem.title) || !Intrinsics.areEqual(this.time, historyItem.time) || !Intrinsics.areEqual(this.description, historyItem.description) || !Intrinsics.areEqual(this.contactPhotoUri, historyItem.contactPhotoUri)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the usual 31-multiplier hash over all five fields in declaration order, with a null
        // description or photo URI counting as 0. This matches equals.
        int result = (((this.operation.hashCode() * 31 + this.title.hashCode()) * 31) + this.time.hashCode()) * 31;
        String desc = this.description;
        int photoHash = 0;
        int hashCode = (result + (desc == null ? 0 : desc.hashCode())) * 31;
        String photoUri = this.contactPhotoUri;
        if (photoUri != null) {
            photoHash = photoUri.hashCode();
        }
        return hashCode + photoHash;
    }

    public String toString() {
        // The output uses the label desc for the description field.
        StringBuilder builder = new StringBuilder("HistoryItem(operation=");
        builder.append(this.operation);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(", desc=");
        builder.append(this.description);
        builder.append(", contactPhotoUri=");
        return builder.append(this.contactPhotoUri).append(')').toString();
    }
}
