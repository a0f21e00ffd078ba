package app.workflow.launchapp;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import functions.TriPredicate;
import app.commands2.LaunchableApp;

import java.util.List;

public final class ListItemPredicate extends Lambda implements TriPredicate {

    @Override
    public final Object test(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        // Any LaunchableApp matches; the list and position are read but never change the result.
        return obj instanceof LaunchableApp;
    }

    public ListItemPredicate(int arity) {
        super(arity);
    }
}
