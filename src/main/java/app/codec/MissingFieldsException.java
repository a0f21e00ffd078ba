/*
 * Conversion failure that also records which fields were missing. The list must be non-null, while
 * the message and cause go straight to the parent exception.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MissingFieldsException extends ConversionException {
    public final List missingFields;

    public MissingFieldsException(List list, String str, MissingFieldsException cause) {
        super(str, cause);
        Intrinsics.checkNotNullParameter(list, "missingFields");
        this.missingFields = list;
    }
}
