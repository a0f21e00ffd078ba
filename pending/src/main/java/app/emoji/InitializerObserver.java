/*
 * On the first lifecycle callback a, schedules an InitializeRunnable on the main looper 500 ms
 * later and then calls lifecycle.b with itself. Every other callback does nothing.
 */
package app.emoji;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class InitializerObserver implements DefaultLifecycleObserver {
   public final EmojiCompatInitializer initializer;
   public final Lifecycle lifecycle;

   public InitializerObserver(EmojiCompatInitializer initializer, Lifecycle lifecycle) {
      this.initializer = initializer;
      this.lifecycle = lifecycle;
   }

   @Override
   public final void a(LifecycleOwner owner) {
      EmojiCompatInitializer initializer = this.initializer;
      // Throws NullPointerException if no initializer was supplied.
      initializer.getClass();
      Handler handler;
      // From API 28 the handler is asynchronous, so its message is not held back by
      // synchronization barriers on the main looper.
      if (Build.VERSION.SDK_INT >= 28) {
         handler = HandlerCompat.createAsync(Looper.getMainLooper());
      } else {
         handler = new Handler(Looper.getMainLooper());
      }

      handler.postDelayed(new InitializeRunnable(), 500L);
      this.lifecycle.b(this);
   }

   @Override
   public final void b(LifecycleOwner owner) {
   }

   @Override
   public final void d(LifecycleOwner owner) {
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
   }
}
