/*
 * Parcelable wrapper around a raw phone number string with two derived forms, normalized and
 * display. Each form is computed by a PhoneNormalizer on first access and then cached by Kotlin's
 * lazy. Identity rests on raw alone: equality, hashing, toString and the parcel all use only that
 * string.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PhoneNumber implements Parcelable {
    public PhoneNumber(String rawStr) {
        raw = rawStr;
        // Nothing is computed here; each lazy runs its PhoneNormalizer, built with this instance,
        // the first time its getter is called.
        normalized = LazyKt.lazy(new PhoneNormalizer(this, 1));
        display = LazyKt.lazy(new PhoneNormalizer(this, 0));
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
        return Intrinsics.areEqual(this.raw, phoneNumber.raw);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.raw.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder s = new StringBuilder("Num(raw=");
        return s.append(this.raw).append(')').toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Only raw is written, so the cached forms are recomputed after the reader builds a new
        // instance.
        parcel.writeString(this.raw);
    }
    public static final Parcelable.Creator<PhoneNumber> CREATOR = new Parcelable.Creator<PhoneNumber>() {
        @Override
        public PhoneNumber createFromParcel(Parcel in) {
            return new PhoneNumber(in.readString());
        }

        @Override
        public PhoneNumber[] newArray(int size) {
            return new PhoneNumber[size];
        }
    };

    public final String raw;
    public final Lazy normalized;
    public final Lazy display;
}
