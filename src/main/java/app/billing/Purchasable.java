/*
 * Controllable component that exposes the premium billing service as its offer.
 */
package app.billing;


public interface Purchasable extends Controllable {

    PremiumBillingService getOffer();

}
