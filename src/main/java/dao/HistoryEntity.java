package dao;

/** A row of the History table: one performed action. */
public final class HistoryEntity {
    public final long id;
    public final int type;
    public final String data;
    /**
     * The History list sorts on this value, newest first.
     */
    public final long created;

    public HistoryEntity(long id, int type, String data, long created) {
        this.id = id;
        this.type = type;
        this.data = data;
        this.created = created;
    }
}
