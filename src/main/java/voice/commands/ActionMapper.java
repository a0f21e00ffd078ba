/*
 * Converts between text and a CommandResult in both directions.
 */
package voice.commands;

import app.search.CommandResult;

public interface ActionMapper {
    CommandResult toAction(String str);

    String toText(CommandResult commandResult);
}
