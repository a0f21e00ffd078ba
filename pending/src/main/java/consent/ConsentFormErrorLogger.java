/*
 * Stateless failure listener, shared through INSTANCE, that logs a failed form load at error level
 * together with the error's description.
 */
package consent;

import android.util.Log;

import callback.FailureListener;
import status.BillingResult;

public final class ConsentFormErrorLogger implements FailureListener {

	public static final ConsentFormErrorLogger INSTANCE = new ConsentFormErrorLogger();

	@Override
	public final void onFailure(BillingResult error) {
		// String.valueOf turns a null description into the text null rather than throwing.
		Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=".concat(String.valueOf(error.description)));
	}
}
