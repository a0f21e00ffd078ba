/*
 * Wraps a list of commands as one Group, taking equality and hashing from the list's contents.
 */
package app.commands;

import voice.commands.Group;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ToolGroup implements Group {
    /**
     * This is always 0, so only the commands list decides equality.
     */
    public final int id = 0;
    public final List commands;

    public ToolGroup(List commandList) {
        Intrinsics.checkNotNullParameter(commandList, "commands");
        this.commands = commandList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolGroup)) {
            return false;
        }
        ToolGroup toolGroup = (ToolGroup) obj;
        return this.id == toolGroup.id && Intrinsics.areEqual(this.commands, toolGroup.commands);
    }

    @Override
    public final int hashCode() {
        // List hashing and equality depend on element order, so the same commands in another order
        // make a different group.
        return this.commands.hashCode() + (this.id * 31);
    }

    @Override
    public final String toString() {
        return "ToolGroup(id=" + this.id + ", commands=" + this.commands + ')';
    }
}
