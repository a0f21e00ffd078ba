/*
 * Value of final fields describing a plain switch row: a title, checked and enabled states, an
 * optional custom key and a check callback. The key is fixed at construction. equals and hashCode
 * use every constructor field, and toString lists them all.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import functions.Producer;

public final class SwitchItem implements KeyedListItem {
   public final String title;
   public final boolean checked;
   public final boolean enabled;
   public final Object customKey;
   public final Producer onCheck;
   /**
    * customKey if non-null, else "switch item: " plus the title; the title "Wi-Fi" gives "switch
    * item: Wi-Fi". The prefix keeps this key apart from that of a TextItem or OpenableSwitchItem
    * with the same title.
    */
   public final Object key;

   public SwitchItem(String title, boolean checked, boolean enabled, Object customKey, Producer onCheck) {
      this.title = title;
      this.checked = checked;
      this.enabled = enabled;
      this.customKey = customKey;
      this.onCheck = onCheck;
      this.key = customKey == null ? "switch item: ".concat(title) : customKey;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SwitchItem)) {
         return false;
      } else {
         SwitchItem item = (SwitchItem)other;
         if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
         } else if (this.checked != item.checked) {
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
      // Folds title, checked, enabled, customKey (0 when null) and onCheck with multiplier 31, in
      // equals order; true hashes as 1231 and false as 1237. title and onCheck must be non-null.
      int result = (this.title.hashCode() * 31 + (this.checked ? 1231 : 1237)) * 31 + (this.enabled ? 1231 : 1237);
      Object customKey = this.customKey;
      int customKeyHash;
      if (customKey == null) {
         customKeyHash = 0;
      } else {
         customKeyHash = customKey.hashCode();
      }

      return (result * 31 + customKeyHash) * 31 + this.onCheck.hashCode();
   }

   @Override
   public final String toString() {
      return "SwitchItem(title=" + this.title + ", checked=" + this.checked + ", enabled=" + this.enabled + ", customKey=" + this.customKey + ", onCheck=" + this.onCheck + ")";
   }
}
