/*
 * Wraps a load callback so the given executor is shut down once a result, success or error, has
 * been passed to the delegate.
 */
package app.emoji;

import java.util.concurrent.ThreadPoolExecutor;

import metadata.MetadataHolder;

public final class ShutdownCallback extends com.bumptech.glide.d_2 {
   public final com.bumptech.glide.d_2 mDelegate;
   public final ThreadPoolExecutor mExecutor;

   public ShutdownCallback(com.bumptech.glide.d_2 delegate, ThreadPoolExecutor executor) {
      super(0);
      this.mDelegate = delegate;
      this.mExecutor = executor;
   }

   @Override
   public final void Z(Throwable error) {
      ThreadPoolExecutor executor = this.mExecutor;

      try {
         this.mDelegate.Z(error);
      } finally {
         // Runs in finally, so the executor is shut down even when the delegate throws.
         executor.shutdown();
      }

   }

   @Override
   public final void f0(MetadataHolder holder) {
      ThreadPoolExecutor executor = this.mExecutor;

      try {
         this.mDelegate.f0(holder);
      } finally {
         executor.shutdown();
      }

   }
}
