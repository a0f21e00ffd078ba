/*
 * Room callback that launches a ReposLoader for the repository in the given lifecycle scope when
 * the database is first created.
 */
package app.commands2;

import androidx.room.RoomDatabase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadObserver extends RoomDatabase.Callback {
   public final CoroutineScope scope;
   public final CommandsRepository this$0;

   public ReloadObserver(LifecycleCoroutineScope scope, CommandsRepository repository) {
      this.scope = scope;
      this.this$0 = repository;
   }

   @Override
   public final void onCreate(SupportSQLiteDatabase db) {
      ReposLoader block = new ReposLoader(this.this$0);
      // launch returns at once, so onCreate does not wait for the loader, and the job stops if
      // that scope is cancelled.
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
   }
}
