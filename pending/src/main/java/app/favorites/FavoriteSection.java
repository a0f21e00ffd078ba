package app.favorites;

import functions.Transformer;

public abstract class FavoriteSection {
    public final int titleRes;
    /**
     * The section's click runs this with the FavoritesHost.
     */
    public final Transformer action;

    public FavoriteSection(int titleRes, FavoritesTabSelector action) {
        this.titleRes = titleRes;
        this.action = action;
    }
}
