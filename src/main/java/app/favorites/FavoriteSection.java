/*
 * Base for favorites list headers: it holds a title string resource and a click action that takes
 * the favorites host.
 */
package app.favorites;

import kotlin.jvm.functions.Function1;

public abstract class FavoriteSection {
    public final int titleRes;
    public final Function1 action;

    public FavoriteSection(int titleRes, FavoritesTabSelector action) {
        this.titleRes = titleRes;
        this.action = action;
    }
}
