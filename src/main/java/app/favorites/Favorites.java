/*
 * Pair of the favorite actions list and the favorite commands list; equality, hashing and printing
 * all use both lists.
 */
package app.favorites;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Favorites {
    public final List actions;
    public final List commands;

    public Favorites(List actions, List commands) {
        // Both lists must be non-null, but an empty list is accepted.
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(commands, "commands");
        this.actions = actions;
        this.commands = commands;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Favorites)) {
            return false;
        }
        Favorites other = (Favorites) obj;
        List list = other.actions;
        // areEqual is null-safe, though the constructor already rejects null lists.
        if (!Intrinsics.areEqual(this.actions, list)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commands, other.commands)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the two list hashes as 31 * actions + commands; for example, hashes 2 and 5 give
     * 67.
     */
    public final int hashCode() {
        int iHashCode = this.actions.hashCode();
        return this.commands.hashCode() + (iHashCode * 31);
    }

    public final String toString() {
        return "Favorites(actions=" + this.actions + ", commands=" + this.commands + ")";
    }
}
