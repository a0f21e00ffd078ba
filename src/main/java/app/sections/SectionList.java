package app.sections;

import java.util.List;

import app.settings.CategoryItem;
import app.settings.DividerItem;
import app.settings.ItemList;
import functions.Transformer;

/**
 * Adds titled sections to the settings rows: a divider between sections, the category header,
 * then the rows the section's builder adds.
 */
public final class SectionList {
    public final List items;

    public SectionList(List items) {
        this.items = items;
    }

    public final void add(String title, Transformer group) {
        // The first section gets no divider before it.
        if (!items.isEmpty()) {
            // The divider carries the title of the section that follows it.
            items.add(new DividerItem(title));
        }
        items.add(new CategoryItem(title));
        // The builder adds its rows to this same list; a list that is not an ArrayList makes the
        // cast throw.
        group.transform(new ItemList((java.util.ArrayList) items));
    }
}
