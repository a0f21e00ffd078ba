/*
 * Reports an error to a ConsentRequest's continuation. It reads the BillingResult from the
 * ErrorSource, wraps it in a ConsentException, passes that through tr0.l to get a Failure, and
 * resumes the request's continuation with that Failure. Both kind branches run the same steps, so
 * kind does not change what run does.
 */
package consent;

import com.google.android.gms.internal.ads.tr0;

import request.ConsentException;
import request.ConsentRequest;
import result.Failure;
import result.Result;
import status.BillingResult;

public final class ConsentCallbackRunner implements Runnable {
	public final ConsentRequest callback;
	public final int kind;
	public final ErrorSource source;

	public ConsentCallbackRunner(ConsentRequest _callback, ErrorSource _source, int i) {
		kind = i;
		callback = _callback;
		source = _source;
	}

	@Override public final void run() {
		ConsentRequest externalCallback = callback;
		ErrorSource row = source;

		switch(kind) {
			case 0: {
				BillingResult result = row.getError();
				// Calling getClass() throws NullPointerException when callback is null, before any
				// failure is built.
				externalCallback.getClass();
				int i = Result.DEFAULT;
				Failure failure = tr0.l(new ConsentException(result));
				externalCallback.continuation.resume(failure);
				break;
			}
			default: {
				BillingResult result = row.getError();
				externalCallback.getClass();
				int i = Result.DEFAULT;
				Failure failure = tr0.l(new ConsentException(result));
				externalCallback.continuation.resume(failure);
				break;
			}
		}
	}
}
