/*
 * Appends settings rows to a list supplied by the caller. The labelled and save-history methods
 * first resolve their text and icon from the fragment's resources, then build the item. Every path
 * ends in addItem, so the list order is the order of the calls.
 */
package app.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.settings2.SettingsBlock;
import app.settings2.SettingsFragment;
import androidx.appcompat.content.res.AppCompatResources;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import ru.quanozo.R;

public final class ItemList implements ItemAdder {
    /**
     * Holds the caller's list itself, so added items appear in it at once. Duplicates are not
     * filtered.
     */
    public final List items;

    public ItemList(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final void addSaveHistory(SettingsFragment settingsFragment, boolean z, boolean z2, Object obj, SettingsBlock settingsBlock) {
        Intrinsics.checkNotNullParameter(settingsFragment, "$receiver");
        // requireContext throws if the fragment is not attached, so rows can only be added while
        // it is.
        String string = settingsFragment.requireContext().getString(R.string.save_history);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        addItem(new SwitchItem(string, z, z2, obj, settingsBlock));
    }

    @Override
    public final void addItemWithIcons(SettingsFragment settingsFragment, int i, Integer num, Integer num2, boolean z, Object obj, SettingsBlock settingsBlock) {
        Intrinsics.checkNotNullParameter(settingsFragment, "$receiver");
        Context requireContext = settingsFragment.requireContext();
        String string = requireContext.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The subtitle and icon resource ids are optional. A null id leaves that part of the
        // TextItem null.
        String string2 = num != null ? requireContext.getString(num.intValue()) : null;
        Drawable drawable = num2 != null ? AppCompatResources.getDrawable(requireContext, num2.intValue()) : null;
        addItem(new TextItem(string, string2, drawable, z, obj, settingsBlock));
    }

    @Override
    public final void addItem(KeyedListItem keyedListItem) {
        Intrinsics.checkNotNullParameter(keyedListItem, "item");
        this.items.add(keyedListItem);
    }
}
