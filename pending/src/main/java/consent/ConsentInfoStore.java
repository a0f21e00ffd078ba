/*
 * Holds consent preferences, a contacts repository and consent state, and reports the consent
 * status only once the loaded flag is set; the flag is read under lock.
 */
package consent;

import contacts.ContactsRepository;

public final class ConsentInfoStore {

	public final Object lock;
	public boolean loaded;

	public final ConsentPreferences storage;

	public final ContactsRepository contacts;

	public final ConsentState state;

	public final int getConsentStatus() {
		boolean isLoaded;
		Object lock2 = lock;
		synchronized(lock2) {
			isLoaded = loaded;
		}

		// Before loading, the status is 0 and preferences are not read. After loading, it is the
		// stored consent_status int, or 0 when that key is absent.
		if (!isLoaded) return 0;
		ConsentPreferences store = storage;
		return store.preferences.getInt("consent_status", 0);
	}

	public ConsentInfoStore(ConsentPreferences settings, ContactsRepository contacts, ConsentState state) {
		lock = new Object();
		loaded = false;
		storage = settings;
		this.contacts = contacts;
		this.state = state;
	}
}
