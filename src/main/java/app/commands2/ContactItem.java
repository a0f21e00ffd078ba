/*
 * Wraps a RawContact as a Parcelable list item and derives one PhoneItem per phone row, kept in
 * phoneItems in the same order as rawContact.phones. Equality, hashing and parceling use only
 * rawContact. CREATOR passes the contact it reads back through the constructor, which rebuilds
 * phoneItems, so a round trip through a Parcel restores both fields.
 */
package app.commands2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import app.contacts.PhoneRow;
import app.contacts.RawContact;

public final class ContactItem implements Parcelable {
   public static final Creator<ContactItem> CREATOR = new Creator<ContactItem>() {
      @Override
      public ContactItem createFromParcel(Parcel in) {
         return new ContactItem((RawContact) in.readParcelable(RawContact.class.getClassLoader()));
      }

      @Override
      public ContactItem[] newArray(int size) {
         return new ContactItem[size];
      }
   };
   public final RawContact rawContact;
   public final ArrayList phoneItems;

   public ContactItem(RawContact rawContact) {
      Intrinsics.checkNotNullParameter(rawContact, "rawContact");
      this.rawContact = rawContact;
      Iterable phones = (Iterable)rawContact.phones;
      // The list is sized to the phone count when phones is a Collection and to 10 otherwise; an
      // empty phone list gives an empty phoneItems.
      ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(phones, 10));
      Iterator iterator = phones.iterator();

      while (iterator.hasNext()) {
         PhoneRow phone = (PhoneRow)iterator.next();
         items.add(new PhoneItem(phone));
      }

      this.phoneItems = items;
   }

   public int describeContents() {
      return 0;
   }

   /**
    * phoneItems is derived from rawContact, so comparing rawContact alone keeps equals consistent
    * with hashCode.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContactItem)) {
         return false;
      } else {
         ContactItem item = (ContactItem)other;
         return Intrinsics.areEqual(this.rawContact, item.rawContact);
      }
   }

   public int hashCode() {
      return this.rawContact.hashCode();
   }

   public String toString() {
      return "Contact(rawContact=" + this.rawContact + ")";
   }

   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeParcelable(this.rawContact, flags);
   }
}
