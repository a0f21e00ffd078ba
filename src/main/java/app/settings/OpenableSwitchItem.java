/*
 * Value of final fields describing a settings row with a title, a switch state, an optional
 * description and icon, an enabled flag, and two callbacks, one for opening and one for checking.
 * The constructor derives the key once, from customKey or from the title. equals, hashCode and
 * toString cover every constructor field but not the derived key. Because the key comes from those
 * fields, two equal items also have equal keys.
 */
package app.settings;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import functions.Producer;

public final class OpenableSwitchItem implements KeyedListItem {
   public final String title;
   public final boolean checked;
   public final Producer onOpen;
   public final String desc;
   public final Drawable icon;
   public final boolean enabled;
   public final Object customKey;
   public final Producer onCheck;
   /**
    * customKey when given, else "openable switch item: " followed by the title; the title "Sync"
    * with no customKey gives "openable switch item: Sync". Two items with the same title and no
    * customKey therefore share a key.
    */
   public final Object key;

   public OpenableSwitchItem(String title, boolean checked, Producer onOpen, String desc, Drawable icon, boolean enabled, Object customKey, Producer onCheck) {
      this.title = title;
      this.checked = checked;
      this.onOpen = onOpen;
      this.desc = desc;
      this.icon = icon;
      this.enabled = enabled;
      this.customKey = customKey;
      this.onCheck = onCheck;
      this.key = customKey == null ? "openable switch item: ".concat(title) : customKey;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenableSwitchItem)) {
         return false;
      } else {
         OpenableSwitchItem item = (OpenableSwitchItem)other;
         // Callbacks are compared with their own equals, so whether two otherwise identical items
         // are equal depends on how onOpen and onCheck define equality.
         if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
         } else if (this.checked != item.checked) {
            return false;
         } else if (!Intrinsics.areEqual(this.onOpen, item.onOpen)) {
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
            return Intrinsics.areEqual(this.onCheck, item.onCheck);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Standard multiplier-31 fold in equals field order; 1231 and 1237 are the hashes of true
      // and false. Nullable desc, icon and customKey add 0 when null, while title, onOpen and
      // onCheck are hashed without a null check and so must be non-null.
      int result = (this.title.hashCode() * 31 + (this.checked ? 1231 : 1237)) * 31;
      result = (this.onOpen.hashCode() + result) * 31;
      String desc = this.desc;
      result = (result + (desc == null ? 0 : desc.hashCode())) * 31;
      Drawable icon = this.icon;
      result = ((result + (icon == null ? 0 : icon.hashCode())) * 31 + (this.enabled ? 1231 : 1237)) * 31;
      Object customKey = this.customKey;
      result = (result + (customKey != null ? customKey.hashCode() : 0)) * 31;
      return this.onCheck.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "OpenableSwitchItem(title=" + this.title + ", checked=" + this.checked + ", onOpen=" + this.onOpen + ", desc=" + this.desc + ", icon=" + this.icon + ", enabled=" + this.enabled + ", customKey=" + this.customKey + ", onCheck=" + this.onCheck + ")";
   }
}
