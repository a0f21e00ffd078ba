/*
 * Bundles eight lists of contact rows (contacts, names, phones, emails, addresses, companies,
 * notes, websites) into one value that compares list by list, and passes it through an Android
 * Parcel. writeToParcel writes each list as its size followed by its rows, in that fixed order.
 * CREATOR reads them back through readList in the same order. withPhones derives a snapshot that
 * differs only in its phone list. Changing the order on one side of the parcel and not the other
 * misaligns every later read.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContactsSnapshot implements Parcelable {
    public static final Parcelable.Creator<ContactsSnapshot> CREATOR = new Parcelable.Creator<ContactsSnapshot>() {
        @Override
        public ContactsSnapshot createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so the eight readList calls consume
            // the parcel in exactly the order writeToParcel wrote the lists. Each list must use
            // its own row type's CREATOR.
            return new ContactsSnapshot(readList(in, ContactRow.CREATOR), readList(in, NameRow.CREATOR), readList(in, PhoneRow.CREATOR),
                    readList(in, EmailRow.CREATOR), readList(in, AddressRow.CREATOR), readList(in, CompanyRow.CREATOR),
                    readList(in, NoteRow.CREATOR), readList(in, WebsiteRow.CREATOR));
        }

        @Override
        public ContactsSnapshot[] newArray(int size) {
            return new ContactsSnapshot[size];
        }
    };
    /**
     * These are raw lists. Each must hold only its matching row type, because writeToParcel casts
     * every element to that type and throws ClassCastException on anything else.
     */
    public final List addresses;
    public final List companies;
    public final List contacts;
    public final List emails;
    public final List names;
    public final List notes;
    public final List phones;
    public final List websites;

    /**
     * The sixth parameter, list, is stored as companies. Every list must be non-null.
     */
    public ContactsSnapshot(List contacts, List names, List phones, List emails, List addresses, List list, List notes, List websites) {
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        Intrinsics.checkNotNullParameter(names, "names");
        Intrinsics.checkNotNullParameter(phones, "phones");
        Intrinsics.checkNotNullParameter(emails, "emails");
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        Intrinsics.checkNotNullParameter(list, "companies");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(websites, "websites");
        this.contacts = contacts;
        this.names = names;
        this.phones = phones;
        this.emails = emails;
        this.addresses = addresses;
        this.companies = list;
        this.notes = notes;
        this.websites = websites;
    }

    /**
     * Returns a new snapshot holding the given phones and the same seven other list references.
     * Those lists are shared, not copied, so later changes to them show through both snapshots.
     */
    public static ContactsSnapshot withPhones(ContactsSnapshot contactsSnapshot, ArrayList phones) {
        List contacts = contactsSnapshot.contacts;
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        List names = contactsSnapshot.names;
        Intrinsics.checkNotNullParameter(names, "names");
        List emails = contactsSnapshot.emails;
        Intrinsics.checkNotNullParameter(emails, "emails");
        List addresses = contactsSnapshot.addresses;
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        List companies = contactsSnapshot.companies;
        Intrinsics.checkNotNullParameter(companies, "companies");
        List notes = contactsSnapshot.notes;
        Intrinsics.checkNotNullParameter(notes, "notes");
        List websites = contactsSnapshot.websites;
        Intrinsics.checkNotNullParameter(websites, "websites");
        // phones goes in the third position, matching the constructor's parameter order.
        return new ContactsSnapshot(contacts, names, phones, emails, addresses, companies, notes, websites);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Lists compare with List.equals, element by element and in order, so the same rows in a
     * different order make two snapshots unequal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactsSnapshot)) {
            return false;
        }
        ContactsSnapshot contactsSnapshot = (ContactsSnapshot) other;
        if (!Intrinsics.areEqual(this.contacts, contactsSnapshot.contacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.names, contactsSnapshot.names)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phones, contactsSnapshot.phones)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emails, contactsSnapshot.emails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addresses, contactsSnapshot.addresses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companies, contactsSnapshot.companies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, contactsSnapshot.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.websites, contactsSnapshot.websites)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A chain with multiplier 31 that starts from contacts and ends with websites. As with
        // equals, the order of rows within a list changes the result.
        return this.websites.hashCode() + ((this.notes.hashCode() + ((this.companies.hashCode() + ((this.addresses.hashCode() + ((this.emails.hashCode() + ((this.phones.hashCode() + ((this.names.hashCode() + (this.contacts.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactsSnapshot(contacts=");
        sb.append(this.contacts);
        sb.append(", names=");
        sb.append(this.names);
        sb.append(", phones=");
        sb.append(this.phones);
        sb.append(", emails=");
        sb.append(this.emails);
        sb.append(", addresses=");
        sb.append(this.addresses);
        sb.append(", companies=");
        sb.append(this.companies);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", websites=");
        sb.append(this.websites);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Example: an empty list writes just the int 0 and reads back as an empty ArrayList. Two
     * contacts write the int 2 followed by two ContactRow records.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List list = this.contacts;
        out.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((ContactRow) it.next()).writeToParcel(out, flags);
        }
        List list2 = this.names;
        out.writeInt(list2.size());
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            ((NameRow) it2.next()).writeToParcel(out, flags);
        }
        List list3 = this.phones;
        out.writeInt(list3.size());
        Iterator it3 = list3.iterator();
        while (it3.hasNext()) {
            ((PhoneRow) it3.next()).writeToParcel(out, flags);
        }
        List list4 = this.emails;
        out.writeInt(list4.size());
        Iterator it4 = list4.iterator();
        while (it4.hasNext()) {
            ((EmailRow) it4.next()).writeToParcel(out, flags);
        }
        List list5 = this.addresses;
        out.writeInt(list5.size());
        Iterator it5 = list5.iterator();
        while (it5.hasNext()) {
            ((AddressRow) it5.next()).writeToParcel(out, flags);
        }
        List list6 = this.companies;
        out.writeInt(list6.size());
        Iterator it6 = list6.iterator();
        while (it6.hasNext()) {
            ((CompanyRow) it6.next()).writeToParcel(out, flags);
        }
        List list7 = this.notes;
        out.writeInt(list7.size());
        Iterator it7 = list7.iterator();
        while (it7.hasNext()) {
            ((NoteRow) it7.next()).writeToParcel(out, flags);
        }
        List list8 = this.websites;
        out.writeInt(list8.size());
        Iterator it8 = list8.iterator();
        while (it8.hasNext()) {
            ((WebsiteRow) it8.next()).writeToParcel(out, flags);
        }
    }

    /** Reads a list written as its size followed by its items. */
    static ArrayList readList(Parcel in, Parcelable.Creator creator) {
        // A negative size read here makes the ArrayList constructor throw
        // IllegalArgumentException. A size of zero gives an empty list and reads nothing more.
        int size = in.readInt();
        ArrayList list = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            // Each row consumes its own fields from the parcel, so after the loop the read
            // position sits just past the last row, where the next list's size begins.
            list.add(creator.createFromParcel(in));
        }
        return list;
    }
}
