/*
 * Immutable snapshot for the history screen: the list of rows and whether history is enabled, with
 * value equality so that equal snapshots compare equal.
 */
package app.call;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HistoryState {
    public final List history;
    public final boolean enabled;

    public HistoryState(List history, boolean enabled) {
        Intrinsics.checkNotNullParameter(history, "history");
        this.history = history;
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryState)) {
            return false;
        }
        HistoryState historyState = (HistoryState) obj;
        if (!Intrinsics.areEqual(this.history, historyState.history) || this.enabled != historyState.enabled) {
            result = false;
        }
        return result;
    }

    public final int hashCode() {
        int hashCode = this.history.hashCode();
        boolean enabled = this.enabled;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the hash
        // matches a standard combination of the list and the flag.
        return hashCode * 31 + (enabled ? 1231 : 1237);
    }

    public final String toString() {
        return "HistoryState(history=" + this.history + ", enabled=" + this.enabled + ')';
    }
}
