package rules;

/**
 * Marks the host (MainActivity) of the custom recognition dictionary screens.
 */
public interface HelperHost {
    /** The app's custom dictionary (the dictionary screen edits it). */
    RecHelper getRecSettings();
}
