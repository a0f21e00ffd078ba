/*
 * Declares a final subclass of ContactsRepository that adds no members of its own.
 */
package app.scheduler;

import concurrent.dispatch.ContactsRepository;

public final class IoDispatcher extends ContactsRepository {
}
