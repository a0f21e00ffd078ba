/*
 * Bundles everything known about one contact into a single parcelable value: the required
 * ContactRow, an optional name, company and note, and lists of phones, emails, addresses and
 * websites. Equality, hashing and toString cover all eight fields, with lists compared element by
 * element through List.equals and List.hashCode. writeToParcel flattens the whole graph into one
 * fixed sequence of flags, counts and row records, and CREATOR reads that sequence back in the
 * same order.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RawContact implements Parcelable {
    /**
     * Only contact is null-checked here. The four lists must be non-null because hashCode and
     * writeToParcel call methods on them, while name, company and note may be null. Each list
     * reference is stored as given.
     */
    public RawContact(ContactRow contactRow, NameRow nameRow, List phones, List emails, List addresses, CompanyRow companyRow, NoteRow noteRow, List websites) {
        Intrinsics.checkNotNullParameter(contactRow, "contact");
        this.contact = contactRow;
        this.name = nameRow;
        this.phones = phones;
        this.emails = emails;
        this.addresses = addresses;
        this.company = companyRow;
        this.note = noteRow;
        this.websites = websites;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawContact)) {
            return false;
        }
        RawContact rawContact = (RawContact) obj;
        if (!Intrinsics.areEqual(this.contact, rawContact.contact)) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals, so two absent names, companies or notes
        // compare as equal.
        if (!Intrinsics.areEqual(this.name, rawContact.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phones, rawContact.phones)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emails, rawContact.emails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addresses, rawContact.addresses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.company, rawContact.company)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, rawContact.note)) {
            return false;
        }
        return Intrinsics.areEqual(this.websites, rawContact.websites);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Each field is added and then multiplied by 31 in declaration order, with a null name,
        // company or note counting as 0. Websites is added last without a final multiply.
        int i = this.contact.hashCode() * 31;
        NameRow nameRow = this.name;
        int result = (i + (nameRow == null ? 0 : nameRow.hashCode())) * 31;
        result = (this.phones.hashCode() + result) * 31;
        result = (this.emails.hashCode() + result) * 31;
        result = (this.addresses.hashCode() + result) * 31;
        CompanyRow companyRow = this.company;
        result = (result + (companyRow == null ? 0 : companyRow.hashCode())) * 31;
        NoteRow noteRow = this.note;
        result = (result + (noteRow != null ? noteRow.hashCode() : 0)) * 31;
        return this.websites.hashCode() + result;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder s = new StringBuilder("RawContact(contact=");
        s.append(this.contact);
        s.append(", name=");
        s.append(this.name);
        s.append(", phones=");
        s.append(this.phones);
        s.append(", emails=");
        s.append(this.emails);
        s.append(", addresses=");
        s.append(this.addresses);
        s.append(", company=");
        s.append(this.company);
        s.append(", note=");
        s.append(this.note);
        s.append(", websites=");
        s.append(this.websites);
        s.append(')');
        return s.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Parcel layout: contact record, name flag plus record, phone count plus records, email
        // count plus records, address count plus records, company flag plus record, note flag plus
        // record, website count plus records.
        this.contact.writeToParcel(parcel, i);
        NameRow nameRow = this.name;
        if (nameRow == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            nameRow.writeToParcel(parcel, i);
        }
        List phoneList = this.phones;
        // The count is written first so the reader knows how many records follow; e.g. two phones
        // write 2 and then two PhoneRow records. Each element must be a PhoneRow, or the cast
        // throws ClassCastException.
        parcel.writeInt(phoneList.size());
        Iterator phoneIt = phoneList.iterator();
        while (phoneIt.hasNext()) {
            ((PhoneRow) phoneIt.next()).writeToParcel(parcel, i);
        }
        List emailList = this.emails;
        parcel.writeInt(emailList.size());
        Iterator emailIt = emailList.iterator();
        while (emailIt.hasNext()) {
            ((EmailRow) emailIt.next()).writeToParcel(parcel, i);
        }
        List addressList = this.addresses;
        parcel.writeInt(addressList.size());
        Iterator addressIt = addressList.iterator();
        while (addressIt.hasNext()) {
            ((AddressRow) addressIt.next()).writeToParcel(parcel, i);
        }
        CompanyRow companyRow = this.company;
        // Optional rows use the same 0/1 flag as the name above.
        if (companyRow == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            companyRow.writeToParcel(parcel, i);
        }
        NoteRow noteRow = this.note;
        if (noteRow == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            noteRow.writeToParcel(parcel, i);
        }
        List websiteList = this.websites;
        parcel.writeInt(websiteList.size());
        Iterator websiteIt = websiteList.iterator();
        while (websiteIt.hasNext()) {
            ((WebsiteRow) websiteIt.next()).writeToParcel(parcel, i);
        }
    }
    public static final Parcelable.Creator<RawContact> CREATOR = new Parcelable.Creator<RawContact>() {
        @Override
        public RawContact createFromParcel(Parcel in) {
            // Each read is a separate statement, so the order is explicit and matches
            // writeToParcel field for field. Moving one of them would shift every later read.
            ContactRow contact = ContactRow.CREATOR.createFromParcel(in);
            NameRow name = in.readInt() == 0 ? null : NameRow.CREATOR.createFromParcel(in);
            // Each list is read by ContactsSnapshot.readList, given that element type's CREATOR.
            ArrayList phones = ContactsSnapshot.readList(in, PhoneRow.CREATOR);
            ArrayList emails = ContactsSnapshot.readList(in, EmailRow.CREATOR);
            ArrayList addresses = ContactsSnapshot.readList(in, AddressRow.CREATOR);
            CompanyRow company = in.readInt() == 0 ? null : CompanyRow.CREATOR.createFromParcel(in);
            NoteRow note = in.readInt() == 0 ? null : NoteRow.CREATOR.createFromParcel(in);
            // The websites list is read inline as the last argument, which is evaluated after all
            // earlier locals, so it still comes last as it was written.
            return new RawContact(contact, name, phones, emails, addresses, company, note, ContactsSnapshot.readList(in, WebsiteRow.CREATOR));
        }

        @Override
        public RawContact[] newArray(int size) {
            return new RawContact[size];
        }
    };

    public final ContactRow contact;
    public final List addresses;
    public final CompanyRow company;
    public final List emails;
    public final NameRow name;
    public final NoteRow note;
    public final List phones;
    public final List websites;
}
