/*
 * An immutable, serializable entry in the rec var list, holding an id, its initial text, its
 * current text and whether it is checked. copy builds changed versions, using a bit mask to choose
 * which fields to keep.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RecVarItem implements Serializable {
    public final int id;
    public final String initText;
    public final String text;
    public final boolean checked;

    public RecVarItem(String initText, int id, String text, boolean checked) {
        Intrinsics.checkNotNullParameter(initText, "initText");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.initText = initText;
        this.text = text;
        this.checked = checked;
    }

    /**
     * The bits of i choose what is kept from the source. Bit 1 keeps id and bit 2 keeps initText;
     * otherwise they become 0 and null. Bit 4 keeps text and bit 8 keeps checked; otherwise str
     * and z are used. For example, i = 11 keeps id, initText and checked and takes text from str.
     * Clearing bit 2 makes initText null, which the check below rejects.
     */
    public static RecVarItem copy(RecVarItem recVarItem, String str, boolean z, int i) {
        int i2 = (i & 1) != 0 ? recVarItem.id : 0;
        String str2 = (i & 2) != 0 ? recVarItem.initText : null;
        if ((i & 4) != 0) {
            str = recVarItem.text;
        }
        if ((i & 8) != 0) {
            z = recVarItem.checked;
        }
        Intrinsics.checkNotNullParameter(str2, "initText");
        Intrinsics.checkNotNullParameter(str, "text");
        return new RecVarItem(str2, i2, str, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecVarItem)) {
            return false;
        }
        RecVarItem recVarItem = (RecVarItem) obj;
        return this.id == recVarItem.id && Intrinsics.areEqual(this.initText, recVarItem.initText) && Intrinsics.areEqual(this.text, recVarItem.text) && this.checked == recVarItem.checked;
    }

    @Override
    public final int hashCode() {
        // Folds id, initText, text and checked with multiplier 31, using Boolean's 1231 and 1237
        // for the flag.
        return (((this.id * 31 + this.initText.hashCode()) * 31 + this.text.hashCode()) * 31) + (this.checked ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "RecVarItem(id=" + this.id + ", initText=" + this.initText + ", text=" + this.text + ", checked=" + this.checked + ')';
    }
}
