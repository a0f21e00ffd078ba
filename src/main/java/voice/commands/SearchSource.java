/*
 * Handles a query string as a suspending call in compiled form, with the result delivered through
 * the Continuation.
 */
package voice.commands;

import kotlin.coroutines.Continuation;

public interface SearchSource {
    Object handle(String str, Continuation continuation);
}
