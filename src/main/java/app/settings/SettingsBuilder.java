/*
 * Collects a settings screen's content. Item methods forward to an ItemList and section titles go
 * to a SectionList. Both are constructed over the same list passed in, so callers read the result
 * from that list.
 */
package app.settings;

import android.graphics.drawable.Drawable;

import app.sections.SectionList;
import app.settings2.SettingsBlock;
import app.settings2.SettingsFragment;
import functions.Producer;
import functions.Transformer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SettingsBuilder implements ItemAdder {
    public final ItemList itemList;
    public final SectionList sections;

    /**
     * Both helpers receive the same list instance, not copies of it.
     */
    public SettingsBuilder(ArrayList arrayList) {
        this.itemList = new ItemList(arrayList);
        this.sections = new SectionList(arrayList);
    }

    @Override
    public final void addSaveHistory(SettingsFragment settingsFragment, boolean z, boolean z2, Object obj, SettingsBlock settingsBlock) {
        // Checks the receiver here as well as in ItemList, so a null fragment fails at this layer
        // first.
        Intrinsics.checkNotNullParameter(settingsFragment, "<this>");
        this.itemList.addSaveHistory(settingsFragment, z, z2, obj, settingsBlock);
    }

    @Override
    public final void addItemWithIcons(SettingsFragment settingsFragment, int i, Integer num, Integer num2, boolean z, Object obj, SettingsBlock settingsBlock) {
        Intrinsics.checkNotNullParameter(settingsFragment, "<this>");
        this.itemList.addItemWithIcons(settingsFragment, i, num, num2, z, obj, settingsBlock);
    }

    @Override
    public final void addItem(KeyedListItem keyedListItem) {
        Intrinsics.checkNotNullParameter(keyedListItem, "item");
        this.itemList.addItem(keyedListItem);
    }

    public final void addSection(SettingsFragment settingsFragment, int i, Transformer transformer) {
        Intrinsics.checkNotNullParameter(settingsFragment, "<this>");
        SectionList sections = this.sections;
        // The section title is resolved from its string resource once, when the section is added.
        String string = settingsFragment.requireContext().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        sections.add(string, transformer);
    }

    /**
     * Arguments reach the OpenableSwitchItem constructor in the same order as this method's
     * parameters. Like the other item methods, it ends in ItemList.addItem, which appends the
     * item.
     */
    public final void addOpenableSwitch(String title, boolean checked, Producer onOpen, String desc, Drawable icon, boolean enabled, Object key, Producer onCheck) {
        ItemList itemList = this.itemList;
        itemList.addItem(new OpenableSwitchItem(title, checked, onOpen, desc, icon, enabled, key, onCheck));
    }
}
