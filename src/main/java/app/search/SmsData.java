/*
 * Carries an SMS number and optional text in the shape that Gson reads and writes, with the fields
 * serialized under keys n and t. The constructor rejects a null number but accepts a null text.
 * equals and hashCode compare both fields by value.
 */
package app.search;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SmsData {
    /**
     * Written to JSON under key n, so number 555 appears as "n":"555".
     */
    @SerializedName("n")
    private final String number;
    /**
     * Written to JSON under key t; may be null.
     */
    @SerializedName("t")
    private final String text;

    public SmsData(String number, String text) {
        Intrinsics.checkNotNullParameter(number, "number");
        this.number = number;
        this.text = text;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SmsData)) {
            return false;
        }
        SmsData other = (SmsData) object;
        return Intrinsics.areEqual(this.number, other.number) && Intrinsics.areEqual(this.text, other.text);
    }

    @Override
    public final int hashCode() {
        int result = this.number.hashCode() * 31;
        String str = this.text;
        // A null text adds 0, so the hash then depends on the number alone, times 31.
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Example: number 555 with text hi prints as Data(number=555, text=hi).
        return new StringBuilder("Data(number=").append(this.number)
                .append(", text=").append(this.text).append(')').toString();
    }
}
