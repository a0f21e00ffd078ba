/*
 * Marks a component that is both a filter continuation and purchasable.
 */
package app.billing;

public interface PremiumProduct extends FilterContinuation, Purchasable {}
