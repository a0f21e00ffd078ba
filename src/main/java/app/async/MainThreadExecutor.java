/*
 * Single-instance Executor that posts each Runnable to a Handler on the main Looper, so the
 * Runnable runs later on the main thread and never inline.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {

    INSTANCE;

    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable thread) {
        MAIN_HANDLER.post(thread);
    }
}
