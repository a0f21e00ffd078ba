/*
 * Wraps a PhoneRow as a Parcelable item; ContactItem builds one for each phone of a contact.
 * Equality, hashing and toString all go through phoneRow, and only phoneRow is written to or read
 * from a Parcel.
 */
package app.commands2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.contacts.PhoneRow;

public final class PhoneItem implements Parcelable {
   public static final Creator<PhoneItem> CREATOR = new Creator<PhoneItem>() {
      @Override
      public PhoneItem createFromParcel(Parcel in) {
         // The row is read with PhoneRow's class loader and passed through the constructor, which
         // rejects a null read.
         return new PhoneItem((PhoneRow) in.readParcelable(PhoneRow.class.getClassLoader()));
      }

      @Override
      public PhoneItem[] newArray(int size) {
         return new PhoneItem[size];
      }
   };
   public final PhoneRow phoneRow;

   public PhoneItem(PhoneRow phoneRow) {
      Intrinsics.checkNotNullParameter(phoneRow, "phoneRow");
      this.phoneRow = phoneRow;
   }

   /**
    * 0 means the parcel holds no file descriptors.
    */
   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PhoneItem)) {
         return false;
      } else {
         PhoneItem item = (PhoneItem)other;
         return Intrinsics.areEqual(this.phoneRow, item.phoneRow);
      }
   }

   public int hashCode() {
      return this.phoneRow.hashCode();
   }

   public String toString() {
      return "Phone(phoneRow=" + this.phoneRow + ")";
   }

   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeParcelable(this.phoneRow, flags);
   }
}
