package app.favorites;

/**
 * Gives favorites list callbacks a handle to the owning fragment.
 */
public final class FavoritesHost {

    public final FavoritesFragment fragment;

    public FavoritesHost(FavoritesFragment fragment) {
        // A strong reference: while this holder is reachable, the fragment is too.
        this.fragment = fragment;
    }
}
