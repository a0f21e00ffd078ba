package rules;

/**
 * The recognition helper that holds the custom dictionary.
 */
public interface RecHelper {
}
