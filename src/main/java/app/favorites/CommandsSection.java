/*
 * Singleton header section for favorite commands. It is titled by the add_favorite_commands string
 * and uses the commands tab selector as its click action.
 */
package app.favorites;

import ru.quanozo.R;

public final class CommandsSection extends FavoriteSection {
    public static final CommandsSection COMMANDS = new CommandsSection(R.string.add_favorite_commands, FavoritesTabSelector.COMMANDS_TAB);

    /**
     * Any two CommandsSection instances compare equal, which matches the fixed hashCode below.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommandsSection)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 112386413;
    }

    public final String toString() {
        return "Commands";
    }

    public CommandsSection(int titleRes, FavoritesTabSelector action) {
        super(titleRes, action);
    }
}
