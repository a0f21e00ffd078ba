package app.billing;

import app.offers.Offer;

/**
 * A controllable item backed by an offer.
 */
public interface Purchasable extends Controllable {

    Offer getOffer();

}
