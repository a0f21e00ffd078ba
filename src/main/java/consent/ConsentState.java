/*
 * Holds an activity supplier and two AtomicReferences, for a status and an error, that start empty
 * and can be set and read across threads.
 */
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentState {

	public final Supplier activity;
	public final AtomicReference statusRef;

	public final AtomicReference errorRef;

	public ConsentState(Supplier _activity) {
		statusRef = new AtomicReference();
		errorRef = new AtomicReference();
		activity = _activity;
	}
}
