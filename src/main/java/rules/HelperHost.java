package rules;

/**
 * Marks the host (MainActivity) of the custom recognition dictionary screens.
 */
public interface HelperHost {
}
