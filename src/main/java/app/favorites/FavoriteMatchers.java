/*
 * Item-type tests in (item, list, position) form, one test per kind: 0 accepts FavoriteItem, 1
 * accepts DefCommand, 2 accepts FavoriteSection, and any other value accepts String. invoke
 * unpacks the three arguments and hands the item and list to matches.
 */
package app.favorites;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.commands2.DefCommand;


import java.util.List;

public final class FavoriteMatchers extends Lambda implements Function3 {
    public final int kind;

    public FavoriteMatchers(int kind) {
        super(3);
        this.kind = kind;
    }

    /**
     * The list is only null-checked. The result depends on the item's class alone, so a null item
     * matches no kind.
     */
    public final Boolean matches(Object obj, List it) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "$noName_1");
                return obj instanceof FavoriteItem;
            case 1:
                Intrinsics.checkNotNullParameter(it, "$noName_1");
                return obj instanceof DefCommand;
            case 2:
                Intrinsics.checkNotNullParameter(it, "$noName_1");
                return obj instanceof FavoriteSection;
            default:
                Intrinsics.checkNotNullParameter(it, "$noName_1");
                return obj instanceof String;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                List it = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, it);
            case 1:
                List it2 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, it2);
            case 2:
                List it3 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, it3);
            default:
                List it4 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, it4);
        }
    }
}
