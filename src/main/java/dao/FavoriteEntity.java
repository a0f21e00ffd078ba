package dao;

/** A row of the Favorites table: a favorite action and its place in the list. */
public final class FavoriteEntity {
    public final long id;
    public final int type;
    public final String data;
    public final long created;
    /**
     * The list's sort key; rows with equal position fall back to creation time.
     */
    public final long position;

    public FavoriteEntity(long id, int type, String data, long created, long position) {
        this.id = id;
        this.type = type;
        this.data = data;
        this.created = created;
        this.position = position;
    }
}
