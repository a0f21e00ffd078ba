package adapters;

/**
 * What the favorites row binders share: the list binding, image loader, fragment host and adapter.
 */
public final class ItemsHost {

    /**
     * All four fields are mutable and null until they are set.
     */
    public Object binding;

    public Object glide;

    public Object favoritesHost;

    public Object adapter;
}
