/*
 * Three-argument predicate that is true only when the first argument is an OfferItem.
 */
package app.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import functions.TriPredicate;

public final class AutoRenewPredicate extends Lambda implements TriPredicate {

    public AutoRenewPredicate(int i) {
        super(i);
    }

    @Override
    public final Object test(Object obj, Object obj2, Object obj3) {
        // The list must be non-null and the third argument a Number, else this throws, even though
        // neither affects the result.
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof OfferItem);
    }
}
