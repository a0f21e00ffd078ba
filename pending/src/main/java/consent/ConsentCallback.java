/*
 * Passes a received success value to one of two sinks chosen by kind: kind 0 stores it in an
 * AtomicReference, and any other kind resumes a Continuation with it.
 */
package consent;

import java.util.concurrent.atomic.AtomicReference;

import callback.SuccessListener;
import app.coroutines3.Continuation;
import result.Result;

public final class ConsentCallback implements SuccessListener {
	public final int kind;
	public final Object target;
	/**
	 * target must match kind (an AtomicReference for 0, a Continuation otherwise), or the cast in
	 * onSuccess throws ClassCastException.
	 */
	public ConsentCallback(int _kind, Object _target) {
		kind = _kind;
		target = _target;
	}
	@Override public final void onSuccess(GroupsSource errorOrConsentInfo) {
		switch(kind) {
			case 0: {
				AtomicReference atomicReference = (AtomicReference)target;
				atomicReference.set(errorOrConsentInfo);
				break;
			}
			default: {
				Continuation nextAction = (Continuation)target;
				int i = Result.DEFAULT;
				nextAction.resume(errorOrConsentInfo);
				break;
			}
		}
	}
}
