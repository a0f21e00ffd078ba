/*
 * Singleton header section for favorite actions. It is titled by the add_favorite_actions string
 * and uses the history tab selector as its click action.
 */
package app.favorites;

import ru.quanozo.R;

public final class ActionsSection extends FavoriteSection {
    public static final ActionsSection ACTIONS = new ActionsSection(R.string.add_favorite_actions, FavoritesTabSelector.HISTORY_TAB);

    /**
     * Every ActionsSection equals every other, which matches the constant hashCode below.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionsSection)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -446004872;
    }

    public final String toString() {
        return "Actions";
    }

    public ActionsSection(int titleRes, FavoritesTabSelector action) {
        super(titleRes, action);
    }
}
