package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Continuation of the suspending ItemCache.applyItems call.
 */
public final class ListReorderContinuation extends ContinuationImpl {

    public ItemCache controller;

    public List items;

    public final ItemCache owner;

    public Object result;

    public int state;

    /**
     * Built fresh for each suspending applyItems call; owner stays fixed, while controller, items,
     * result and state hold progress between suspensions.
     */
    public ListReorderContinuation(ItemCache owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the resumed value and re-enters applyItems with null items, so applyItems must read
     * its list back from this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit of the label to mark the call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return ItemCache.applyItems(this.owner, null, this);
    }

}
