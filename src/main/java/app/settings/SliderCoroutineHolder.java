/*
 * Holds a coroutine scope on the main dispatcher, an optional pending id, a deferred callback
 * built around onLoaded, and a loaded flag, and starts a delayed refresh when asked. launchLoad
 * does nothing while pendingId is null.
 */
package app.settings;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;
import functions.Producer;
import app.flow.handlers.DeferredTask;

public final class SliderCoroutineHolder {
   public final Integer pendingId;
   public final DeferredTask callback;
   public boolean loaded;
   public final CoroutineScope scope;

   public SliderCoroutineHolder(Integer pendingId, Producer onLoaded) {
      this.pendingId = pendingId;
      CoroutineDispatcher ui = Dispatchers.getMain();
      // Work launched in this scope runs on the Android main thread.
      this.scope = CoroutineScopeKt.CoroutineScope(ui);
      this.callback = new DeferredTask(this, 14, onLoaded);
   }

   public final void launchLoad() {
      Integer pendingId = this.pendingId;
      if (pendingId != null) {
         pendingId.intValue();
         DelayedRefreshCoroutineKt.launchDelayedRefresh(this);
      }
   }
}
