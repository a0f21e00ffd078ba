package app.commands;

import app.commands.api.Group;
import app.commands.list.CommandList;

import com.google.android.gms.internal.ads.iq1;

import java.util.List;

/**
 * Wraps the tool command list. The id is always 0, so equality depends only on the commands.
 */
public final class ToolGroup implements Group {
    public final int id = 0;
    /**
     * Typed as List so that equality and hashing follow list semantics.
     */
    public final List commands;

    public ToolGroup(CommandList commandList) {
        iq1.k(commandList, "commands");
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
        return this.id == toolGroup.id && iq1.b(this.commands, toolGroup.commands);
    }

    @Override
    public final int hashCode() {
        return this.commands.hashCode() + (this.id * 31);
    }

    @Override
    public final String toString() {
        return "ToolGroup(id=" + this.id + ", commands=" + this.commands + ')';
    }
}
