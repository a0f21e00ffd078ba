/*
 * Produces a string form of a PhoneNumber's raw text as a zero-argument function, with arity 0 set
 * through super(0). invoke delegates to compute, which uses the variant fixed at construction to
 * choose between display formatting and separator stripping.
 */
package app.contacts;

import android.telephony.PhoneNumberUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PhoneNormalizer extends Lambda<String> implements Function0<String> {
    public final int variant;
    public final PhoneNumber phoneRef;

    public PhoneNormalizer(PhoneNumber phoneNumber, int variant) {
        super(0);
        this.variant = variant;
        this.phoneRef = phoneNumber;
    }

    // Variant 0 formats the number for display; any other variant keeps only non-separator characters.
    public final String compute() {
        String str;
        String raw;
        switch (this.variant) {
            case 0:
                PhoneNumber phone = this.phoneRef;
                try {
                    // formatNumber with a null default country ISO can return null when it cannot
                    // format the number. Both a null result and an exception fall back to the
                    // unchanged raw text.
                    raw = PhoneNumberUtils.formatNumber(phone.raw, null);
                    if (raw == null) {
                        raw = phone.raw;
                    }
                } catch (Exception e) {
                    raw = phone.raw;
                }
                return raw;
            default:
                PhoneNumber phone2 = this.phoneRef;
                String value = phone2.raw;
                StringBuilder normalized = new StringBuilder();
                int length = value.length();
                int index = 0;
                while (index < length) {
                    char ch = value.charAt(index);
                    index++;
                    // isNonSeparator keeps digits and dialing symbols such as +, * and #, so
                    // "12-34 5" becomes "12345". An empty raw string gives an empty result.
                    if (PhoneNumberUtils.isNonSeparator(ch)) {
                        normalized.append(ch);
                    }
                }
                str = normalized.toString();
                Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
                return str;
        }
    }

    @Override
    public final String invoke() {
        // Both branches call compute, which checks variant itself.
        switch (this.variant) {
            case 0:
                return compute();
            default:
                return compute();
        }
    }
}
