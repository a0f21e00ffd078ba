/*
 * Action that hands the first ContactItem in its list to a ContactPickerCallback as a number and a
 * name; transform adapts this to Transformer and returns Unit.
 */
package app.workflow.base;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import functions.Transformer;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactItemAction extends Lambda implements Transformer {

    public final int variant;
    public final List<ContactItem> items;

    public ContactItemAction(int variant, ArrayList<ContactItem> items) {
        super(1);
        this.variant = variant;
        this.items = items;
    }

    public final void invoke(ContactPickerCallback $this$end) {
        Intrinsics.checkNotNullParameter($this$end, "$this$end");
        // An empty list makes first throw NoSuchElementException; items after the first are
        // ignored.
        ContactItem contact = (ContactItem) CollectionsKt.first(items);
        $this$end.onContactPicked(contact.number, contact.name);
    }

    @Override
    public final Object transform(Object o) {
        invoke((ContactPickerCallback) o);
        return Unit.INSTANCE;
    }
}
