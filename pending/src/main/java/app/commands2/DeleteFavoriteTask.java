package app.commands2;

import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;

/**
 * Deletes the favorites that match one type and data pair, inside a single transaction.
 */
public final class DeleteFavoriteTask implements Callable {
   public final FavoritesDao this$0;
   public final int type;
   public final String data;

   public DeleteFavoriteTask(FavoritesDao dao, int type, String data) {
      this.this$0 = dao;
      this.type = type;
      this.data = data;
   }

   @Override
   public final Object call() {
      FavoritesDao dao = this.this$0;
      x1.h_2 statement = ((SharedSQLiteStatement)dao.statements).c();
      // The bind indexes follow the placeholder order in "type = ? AND data = ?".
      statement.M(1, this.type);
      statement.W(this.data, 2);

      try {
         ((RoomDatabase)dao.database).c();

         // The transaction is marked successful only when execute returns. It is always ended, and
         // the statement is always handed back.
         try {
            statement.w();
            ((RoomDatabase)dao.database).m();
         } finally {
            ((RoomDatabase)dao.database).j();
         }
      } finally {
         ((SharedSQLiteStatement)dao.statements).s(statement);
      }

      return Unit.INSTANCE;
   }
}
