/*
 * Marker type that adds nothing to Controllable's getController accessor.
 */
package app.billing;

public interface SubscriptionHost extends Controllable {
}
