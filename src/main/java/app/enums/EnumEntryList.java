/*
 * Read-only List view over an array of enum constants that finds elements by their ordinal instead
 * of scanning. contains, indexOf and lastIndexOf look only at the array slot that matches the
 * element's ordinal and compare by identity, and get checks bounds before it indexes.
 */
package app.enums;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.collections.AbstractList;

public final class EnumEntryList extends AbstractList implements Serializable {

    public final Enum[] entries;

    public EnumEntryList(Enum[] enumArr) {
        Intrinsics.checkNotNullParameter(enumArr, "entries");
        // The array is stored as given, with no copy, so later writes to it show through this
        // list.
        this.entries = enumArr;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Null and non-enum values are never members, so they return false before any ordinal
        // lookup.
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        Enum[] enumArr = this.entries;
        Intrinsics.checkNotNullParameter(enumArr, "<this>");
        // Only the entry stored at the element's ordinal counts as a match
        Enum found = null;
        // Example: a constant with ordinal 5 against a three-entry array leaves found null and
        // returns false, and a constant of another enum type with ordinal 1 finds a different
        // object at slot 1 and also fails.
        if (ordinal >= 0 && ordinal <= enumArr.length - 1) {
            found = enumArr[ordinal];
        }
        return found == element;
    }

    @Override
    public final Object get(int index) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
        }
        return enumArr[index];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        Enum[] enumArr = this.entries;
        Intrinsics.checkNotNullParameter(enumArr, "<this>");
        Enum found = null;
        if (ordinal >= 0 && ordinal <= enumArr.length - 1) {
            found = enumArr[ordinal];
        }
        if (found == element) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        // indexOf checks exactly one position, so the first and the last index can only be the
        // same.
        return indexOf(element);
    }
}
