/*
 * Continuation for ContactsBundle.load. invokeSuspend saves the result, sets the sign bit of label
 * to flag a resumption, and calls load again with this object so load continues from its saved
 * state.
 */
package app.commands;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public final ContactsBundle owner;
    public Object result;
    public int label;

    public LoadContinuation(ContactsBundle owner, Continuation completion) {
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
