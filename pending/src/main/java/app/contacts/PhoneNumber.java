package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import core.Lazy;

/**
 * Value type wrapping a raw phone string. Identity, hashing and parcelling use only raw, so the
 * two lazily computed forms never affect equality.
 */
public final class PhoneNumber implements Parcelable {
    public PhoneNumber(String rawStr) {
        raw = rawStr;
        // Both forms are derived on first access, not in the constructor, so building many numbers
        // stays cheap when few are shown.
        normalized = new Lazy(new PhoneNormalizer(this, 1));
        display = new Lazy(new PhoneNormalizer(this, 0));
    }

    public final String getDisplay() {
        return (String) display.getValue();
    }

    public final String getNormalized() {
        return (String) normalized.getValue();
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
        if (!(obj instanceof PhoneNumber)) {
            return false;
        }
        PhoneNumber phoneNumber = (PhoneNumber) obj;
        // Equality compares raw only, so two numbers that normalize alike but differ in raw text
        // are still unequal.
        return Intrinsics.areEqual(this.raw, phoneNumber.raw);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.raw.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder s = new StringBuilder("Num(raw=");
        return com.google.android.material.datepicker.f_2.o(s, this.raw, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Only raw is written, and the lazy forms are rebuilt after unparcelling.
        parcel.writeString(this.raw);
    }
    public static final Parcelable.Creator<PhoneNumber> CREATOR = new com.google.android.material.datepicker.p_2(21);

    public final String raw;
    public final Lazy normalized;
    public final Lazy display;
}
