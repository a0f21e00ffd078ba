package app.lifecycle;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import functions.TriPredicate;

import java.util.List;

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
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return object instanceof DefCommand;
    }
}
