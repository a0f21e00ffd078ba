package app.commands;

import voice.commands.Group;

import kotlin.jvm.internal.Intrinsics;

/**
 * A query suggestion. fromHistory separates recalled entries from fresh ones, so the same text can
 * appear once from each source.
 */
public final class SuggestGroup implements Group {
    public final String text;
    public final boolean fromHistory;

    public SuggestGroup(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
        this.fromHistory = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestGroup)) {
            return false;
        }
        SuggestGroup suggestGroup = (SuggestGroup) obj;
        return Intrinsics.areEqual(this.text, suggestGroup.text) && this.fromHistory == suggestGroup.fromHistory;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return (this.text.hashCode() * 31) + (this.fromHistory ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SuggestGroup(text=" + this.text + ", fromHistory=" + this.fromHistory + ')';
    }
}
