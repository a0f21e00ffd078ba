/*
 * Supplies Room shared SQL for the Favorites table by kind: 0 deletes by type and data, 1 deletes
 * by id, and any other kind sets the position for an id.
 */
package app.commands2;

import ru.dravalia.voicesearch.core.data.Db;
import androidx.room.SharedSQLiteStatement;

public final class FavoriteStatements extends SharedSQLiteStatement {
   public final int kind;

   public FavoriteStatements(Db db, int kind) {
      super(db);
      this.kind = kind;
   }

   @Override
   public final String createQuery() {
      switch(this.kind) {
      case 0:
         return "DELETE FROM Favorites WHERE type = ? AND data = ?";
      case 1:
         return "DELETE FROM Favorites WHERE id = ?";
      default:
         return "UPDATE Favorites SET position = ? WHERE id = ?";
      }
   }
}
