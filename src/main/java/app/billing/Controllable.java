/*
 * Gives access to a BillingSession through one accessor, getController.
 */
package app.billing;

public interface Controllable {
    BillingSession getController();
}
