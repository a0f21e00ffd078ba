/*
 * Three-argument predicate telling whether an item is a ContactItem (variant 0) or a PhoneNumber
 * (any other variant).
 */
package app.workflow.base;

import app.contacts.PhoneNumber;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import functions.TriPredicate;

import java.util.List;

public final class ContactTypeCheck extends Lambda implements TriPredicate {

    public final int variant;

    public ContactTypeCheck(int variant) {
        super(3);
        this.variant = variant;
    }

    @Override
    public final Object test(Object item, Object data, Object position) {
        // The second argument must be a non-null List and the third a Number, or a cast or check
        // throws; neither value changes the result.
        List noName_1 = (List) data;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        Boolean result;
        switch (variant) {
            case 0:
                result = item instanceof ContactItem;
                break;
            default:
                result = item instanceof PhoneNumber;
                break;
        }
        return result;
    }
}
