package app.search;

import voice.commands.CommandSink;
import voice.commands.CommandType;

/**
 * Represents an action of a given [CommandType].
 */
public abstract class CommandResult {
    /**
     * Fixed at construction; each subclass passes its own constant.
     */
    public final CommandType type;
    public CommandResult(CommandType type) {
        this.type = type;
    }
    /**
     * Executes the action using the provided [CommandSink].
     */
    public abstract void execute(CommandSink sink);
}
