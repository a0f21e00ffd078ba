/*
 * When called, runs FavoritesDao's shared statement inside a transaction, binding a type and a
 * data string, and returns Unit.
 */
package app.commands2;

import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import dao.FavoritesDao;
import kotlin.Unit;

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
      SupportSQLiteStatement statement = ((SharedSQLiteStatement)dao.statements).acquire();
      // Placeholder 1 takes type and placeholder 2 takes data, so the statement's query must list
      // them in that order.
      statement.bindLong(1, this.type);
      statement.bindString(2, this.data);

      try {
         ((RoomDatabase)dao.database).beginTransaction();

         try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction closes the
            // transaction without marking it successful; the outer finally still hands the
            // statement back to the DAO.
            statement.executeUpdateDelete();
            ((RoomDatabase)dao.database).setTransactionSuccessful();
         } finally {
            ((RoomDatabase)dao.database).endTransaction();
         }
      } finally {
         ((SharedSQLiteStatement)dao.statements).release(statement);
      }

      return Unit.INSTANCE;
   }
}
