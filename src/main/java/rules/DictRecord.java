package rules;

import java.io.Serializable;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * One custom-dictionary rule: recognized text matching source (stored lower-cased) is replaced by
 * replacement when its conditions hold; id is a random UUID.
 */
public final class DictRecord implements Serializable {
    public static final Companion Companion = new Companion();

    public final String source;
    public final String replacement;
    public final Set conditions;
    public final boolean enabled;
    public final String id;

    public DictRecord(String source, String replacement, Set conditions, boolean enabled, String id) {
        this.source = source;
        this.replacement = replacement;
        this.conditions = conditions;
        this.enabled = enabled;
        this.id = id;
    }

    /** The list key of this record's row. */
    public final String getKey() {
        // Keyed by the id, so editing source or replacement keeps the same row.
        return id;
    }

    /** Copy with the given fields; a set bit of mask (1 source .. 16 id) keeps the record's own value. */
    public static DictRecord copyWith(DictRecord record, String source, String replacement, Set conditions, boolean enabled, int mask) {
        // Each set bit keeps the record's own field. For example, mask 5 (1+4) keeps source and
        // conditions and takes replacement and enabled from the arguments. id is always kept,
        // whatever the mask.
        return new DictRecord((mask & 1) != 0 ? record.source : source, (mask & 2) != 0 ? record.replacement : replacement,
                (mask & 4) != 0 ? record.conditions : conditions, (mask & 8) != 0 ? record.enabled : enabled, record.id);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DictRecord)) return false;
        DictRecord that = (DictRecord) other;
        // Every field counts, including enabled, so toggling a record makes it unequal to its
        // previous value.
        return Intrinsics.areEqual(source, that.source) && Intrinsics.areEqual(replacement, that.replacement)
                && Intrinsics.areEqual(conditions, that.conditions) && enabled == that.enabled && Intrinsics.areEqual(id, that.id);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal records hash alike and can key sets and maps.
        return (((source.hashCode() * 31 + replacement.hashCode()) * 31 + conditions.hashCode()) * 31 + (enabled ? 1 : 0)) * 31 + id.hashCode();
    }

    @Override
    public String toString() {
        return "DictRecord(source=" + source + ", replacement=" + replacement + ", conditions=" + conditions + ", enabled=" + enabled + ", id=" + id + ")";
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
