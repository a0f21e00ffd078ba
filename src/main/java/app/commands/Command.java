/*
 * Base for voice commands: each records its CommandType and turns itself into a CommandResult, or
 * acts directly on a CommandSink.
 */
package app.commands;

import app.search.CommandResult;

import voice.commands.CommandSink;
import voice.commands.CommandType;

public abstract class Command {

    public final CommandType source;

    public Command(CommandType source) {
        this.source = source;
    }

    public abstract CommandResult toAction(CommandSink c);
}
