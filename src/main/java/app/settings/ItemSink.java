/*
 * Contract for appending one keyed list item.
 */
package app.settings;

public interface ItemSink {
    void addItem(KeyedListItem keyedListItem);
}
