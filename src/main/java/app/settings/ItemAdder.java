/*
 * Combines the plain, labelled and save-history adding operations into one interface.
 */
package app.settings;

public interface ItemAdder extends ItemSink, LabelledItemAdder, SaveHistoryAdder {
}
