package app.billing;

/**
 * The host side of a premium product: MainActivity implements it with Purchasable.
 */
public interface FilterContinuation {}
