package app.lifecycle;

import com.google.android.gms.internal.ads.iq1;

import functions.TriPredicate;

import java.util.List;

import app.collections.SuspendLambda;

import app.commands2.DefCommand;

/**
 * Matches rows whose item is a DefCommand; list and position are checked but unused.
 */
public final class CommandInstanceFilter extends SuspendLambda implements TriPredicate {
    public CommandInstanceFilter(final int n) {
        super(n);
    }

    @Override
    public final Object test(Object object, Object object2, Object object3) {
        final List<?> list = (List<?>)object2;
        ((Number)object3).intValue();
        iq1.k(list, "$noName_1");
        return object instanceof DefCommand;
    }
}
