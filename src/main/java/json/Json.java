package json;

import com.google.gson.Gson;

/** The app's shared Gson instance for the JSON forms of saved actions. */
public final class Json {
    /**
     * One shared instance. Gson is thread-safe, so callers may reuse it.
     */
    public static final Gson GSON = new Gson();

    private Json() {
    }
}
