/*
 * Executor that posts every runnable to a Handler on the main looper or to a supplied one. All
 * kinds post the same way; kind only decides which handler the int constructor creates.
 */
package consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

// An Executor that delegates to a Handler.
public final class HandlerExecutor implements Executor {

	public final int kind;

	public final Handler handler;

	@Override public final void execute(Runnable r) {
		Handler h = handler;

		switch(kind) {
			case 0:
				h.post(r);
				break;
			case 1:
				h.post(r);
				break;
			default:
				h.post(r);
				break;
		}
	}

	public HandlerExecutor(int i) {
		kind = i;
		// Kind 2 gets a plain main-looper Handler; any other kind gets a p0_2 handler on the main
		// looper.
		if (i != 2) {
			handler = new com.google.android.gms.internal.measurement.p0_2(Looper.getMainLooper(), 0);
			return;
		}

		handler = new Handler(Looper.getMainLooper());
	}

	public HandlerExecutor(Handler _handler) {
		kind = 0;
		handler = _handler;
	}
}
