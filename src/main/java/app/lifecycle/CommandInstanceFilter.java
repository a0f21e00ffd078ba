/*
 * Tests whether a list item is a DefCommand and returns the answer as a boxed Boolean; the list
 * and the index are only null-checked and unboxed.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


import java.util.List;

import app.commands2.DefCommand;

public final class CommandInstanceFilter extends Lambda implements Function3 {
    public CommandInstanceFilter(final int n) {
        super(n);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        final List<?> list = (List<?>)object2;
        ((Number)object3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return object instanceof DefCommand;
    }
}
