/*
 * Continuation for ContactsBundle, with a name slot beside the result. On resumption it stores the
 * result, sets the sign bit of label, and re-enters owner.load with itself.
 */
package app.commands;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {

    public final ContactsBundle owner;
    public String name;
    public Object result;
    public int label;

    public LookupContinuation(ContactsBundle owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
