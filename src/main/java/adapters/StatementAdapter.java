/*
 * Supplies Room with the insert statement and the column bindings for one entity kind. The kind is
 * fixed at construction, and createQuery and bind must agree on it, because the positions bound in
 * bind follow the column order of the chosen query.
 */
package adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.FavoriteEntity;
import dao.HistoryEntity;

/**
 * Inserts entity rows; kind 7 writes History rows, any other kind Favorites rows. An id of 0 lets
 * SQLite assign one.
 */
public final class StatementAdapter extends EntityInsertionAdapter {
    public final int kind;

    public StatementAdapter(Object dao, RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // OR ABORT makes a conflicting row, such as a duplicate id, fail the insert instead of
        // replacing the stored row.
        return kind == 7
                ? "INSERT OR ABORT INTO `History` (`id`,`type`,`data`,`created`) VALUES (nullif(?, 0),?,?,?)"
                : "INSERT OR ABORT INTO `Favorites` (`id`,`type`,`data`,`created`,`position`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object value) {
        if (kind == 7) {
            HistoryEntity entity = (HistoryEntity) value;
            statement.bindLong(1, entity.id);
            statement.bindLong(2, entity.type);
            statement.bindString(3, entity.data);
            statement.bindLong(4, entity.created);
        } else {
            // Any kind but 7 casts to FavoriteEntity, so a HistoryEntity passed here throws. The
            // position fills the fifth placeholder, which only the Favorites query has.
            FavoriteEntity entity = (FavoriteEntity) value;
            statement.bindLong(1, entity.id);
            statement.bindLong(2, entity.type);
            statement.bindString(3, entity.data);
            statement.bindLong(4, entity.created);
            statement.bindLong(5, entity.position);
        }
    }
}
