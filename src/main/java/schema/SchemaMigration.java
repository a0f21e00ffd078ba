package schema;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Automatic migration from schema 8 to 9. The tables of version 8 (RoomDb) are the ones version 9
 * validates, so nothing has to change.
 */
public final class SchemaMigration extends Migration {
    /**
     * Empty on purpose: Room only needs the step from 8 to 9 registered, so no SQL runs here.
     */
    public SchemaMigration() {
        super(8, 9);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
    }
}
