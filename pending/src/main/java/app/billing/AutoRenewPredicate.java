package app.billing;

import com.google.android.gms.internal.ads.iq1;

import java.util.List;

import app.collections.SuspendLambda;
import functions.TriPredicate;

/**
 * Tests only whether the first argument is an OfferItem; the list and the index go unused.
 */
public final class AutoRenewPredicate extends SuspendLambda implements TriPredicate {

    public AutoRenewPredicate(int i) {
        super(i);
    }

    @Override
    public final Object test(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        // Fails fast when the list is null, even though the result does not depend on it.
        iq1.k(list, "$noName_1");
        return Boolean.valueOf(obj instanceof OfferItem);
    }
}
