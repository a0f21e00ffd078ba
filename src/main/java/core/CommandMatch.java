package core;

import app.commands.Command;

/** A command whose title the spoken text starts with, and the rest of the text as its query. */
public final class CommandMatch {
    public final Command command;
    public final String query;

    /**
     * query is the spoken text that follows the command title.
     */
    public CommandMatch(Command command, String query) {
        this.command = command;
        this.query = query;
    }
}
