/*
 * Five named constants for consent debug parameters; their ordinals follow declaration order.
 */
package consent;

public enum ConsentDebugSettings {

	DEBUG_PARAM_UNKNOWN,

	ALWAYS_SHOW,

	GEO_OVERRIDE_EEA,

	GEO_OVERRIDE_NON_EEA,

	PREVIEWING_DEBUG_MESSAGES;
}
