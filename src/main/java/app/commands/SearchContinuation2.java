/*
 * Holds the state of one suspended fetchSuggestions call on a PredictionSource: its resume label,
 * the lists built so far and the raw result to resume with.
 */
package app.commands;

import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation2 extends ContinuationImpl {
    public final PredictionSource owner;

    public PredictionSource state;

    public ListBuilder secondHolder;

    public ListBuilder firstHolder;

    public Object rawResult;

    public int label;

    public Object result;

    public SearchContinuation2(PredictionSource suggestionFetcher, Continuation continuation) {
        super(continuation);
        this.owner = suggestionFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        // Setting the sign bit of label marks a resume, so fetchSuggestions picks up from this
        // frame's saved fields instead of the query argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSuggestions(null, this);
    }
}
