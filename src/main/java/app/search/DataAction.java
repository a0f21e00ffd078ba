/*
 * Adds to CommandResult a single string of data that each subclass must supply through getData.
 */
package app.search;

import voice.commands.CommandType;

public abstract class DataAction extends CommandResult {
    public abstract String getData();
    public DataAction(CommandType type) {
        super(type);
    }
}
