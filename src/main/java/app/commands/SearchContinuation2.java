package app.commands;

import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import app.coroutines.ContinuationImpl;

/**
 * Holds the state of a suspended fetchSuggestions call between resumptions.
 */
public final class SearchContinuation2 extends ContinuationImpl {
    public final SuggestionFetcher owner;

    public SuggestionFetcher state;

    public ListBuilder secondHolder;

    public ListBuilder firstHolder;

    public Object rawResult;

    public int label;

    public Object result;

    public SearchContinuation2(SuggestionFetcher suggestionFetcher, Continuation continuation) {
        super(continuation);
        this.owner = suggestionFetcher;
    }

    @Override
    public final Object resume(Object obj) {
        this.rawResult = obj;
        // Sets the sign bit of label, which tells fetchSuggestions it is being resumed rather than
        // newly called.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSuggestions(null, this);
    }
}
