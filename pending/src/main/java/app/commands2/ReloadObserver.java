package app.commands2;

import com.google.android.gms.internal.ads.vr0;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs on each callback of a with a database. It launches a ReloadBlock on the stored scope, so
 * the reload runs without blocking the caller.
 */
public final class ReloadObserver extends t1.a0_2 {
   public final CoroutineScope scope;
   public final CommandsRepository this$0;

   public ReloadObserver(LifecycleCoroutineScope scope, CommandsRepository repository) {
      this.scope = scope;
      this.this$0 = repository;
   }

   @Override
   public final void a(SupportSQLiteDatabase db) {
      ReloadBlock block = new ReloadBlock(this.this$0, null);
      vr0.v(this.scope, null, 0, block, 3);
   }
}
