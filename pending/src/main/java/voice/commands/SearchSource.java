package voice.commands;

import app.coroutines3.Continuation;

/**
 * The continuation parameter and Object return make this a suspend call on a text query.
 */
public interface SearchSource {
    Object handle(String str, Continuation continuation);
}
