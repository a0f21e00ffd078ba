package app.codec;

import com.google.android.gms.internal.ads.iq1;

import java.util.List;

/**
 * Conversion failure that carries the list of fields found missing.
 */
public final class MissingFieldsException extends ConversionException {
    public final List missingFields;

    public MissingFieldsException(List list, String str, MissingFieldsException cause) {
        super(str, cause);
        // The list is checked before being stored, so missingFields is set only after the check
        // passes.
        iq1.k(list, "missingFields");
        this.missingFields = list;
    }
}
