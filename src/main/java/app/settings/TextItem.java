/*
 * Value of final fields for a plain text row with a title, an optional description and icon, an
 * enabled flag, an optional custom key and a click callback. A second constructor fills omitted
 * arguments from a bit mask, and the main constructor derives the key once. equals, hashCode and
 * toString use every field except the key.
 */
package app.settings;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import functions.Producer;

public final class TextItem implements KeyedListItem {
   public final String title;
   public final String desc;
   public final Drawable icon;
   public final boolean enabled;
   public final Object customKey;
   public final Producer onClick;
   public final Object key;

   // Bits of mask select which arguments fall back to their defaults.
   public TextItem(String title, String desc, Drawable icon, Producer onClick, int mask) {
      // Bit 2 drops desc, bit 4 drops icon, and bit 8 sets enabled to true; customKey is null in
      // every case. For example, mask 6 gives no desc, no icon and enabled false, while mask 14
      // gives the same with enabled true.
      this(title, (mask & 2) != 0 ? null : desc, (mask & 4) != 0 ? null : icon, (mask & 8) != 0, null, onClick);
   }

   public TextItem(String title, String desc, Drawable icon, boolean enabled, Object customKey, Producer onClick) {
      this.title = title;
      this.desc = desc;
      this.icon = icon;
      this.enabled = enabled;
      this.customKey = customKey;
      this.onClick = onClick;
      // customKey when non-null, else "text item: " plus the title, as in "text item: About".
      this.key = customKey == null ? "text item: ".concat(title) : customKey;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextItem)) {
         return false;
      } else {
         TextItem item = (TextItem)other;
         if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.desc, item.desc)) {
            return false;
         } else if (!Intrinsics.areEqual(this.icon, item.icon)) {
            return false;
         } else if (this.enabled != item.enabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.customKey, item.customKey)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.onClick, item.onClick);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Same multiplier-31 scheme as the other items: a null desc, icon or customKey adds 0, and
      // enabled adds 1231 or 1237. title and onClick must be non-null.
      int result = this.title.hashCode() * 31;
      String desc = this.desc;
      result = (result + (desc == null ? 0 : desc.hashCode())) * 31;
      Drawable icon = this.icon;
      result = ((result + (icon == null ? 0 : icon.hashCode())) * 31 + (this.enabled ? 1231 : 1237)) * 31;
      Object customKey = this.customKey;
      result = (result + (customKey != null ? customKey.hashCode() : 0)) * 31;
      return this.onClick.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "TextItem(title=" + this.title + ", desc=" + this.desc + ", icon=" + this.icon + ", enabled=" + this.enabled + ", customKey=" + this.customKey + ", onClick=" + this.onClick + ")";
   }
}
