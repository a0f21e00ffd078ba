package app.workflow.launchapp;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import functions.TriPredicate;
import items.ItemModel;

import java.util.List;

public final class ListItemPredicate extends Lambda implements TriPredicate {

    @Override
    public final Object test(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        // Any ItemModel matches; the list and position are read but never change the result.
        return obj instanceof ItemModel;
    }

    public ListItemPredicate(int arity) {
        super(arity);
    }
}
