package app.contacts;

import java.util.Set;

import app.coroutines2.DataRepository;
import app.coroutines2.FlowCollector;
import app.coroutines2.SharedState;
import app.coroutines3.Continuation;
import app.filter.CoroutineSingletons;
import core.Unit;

/**
 * Flow wrapping a source and filtering each emitted value by contact key, in inverted or normal
 * mode.
 */
public final class FilteredContactsFlow implements DataRepository {
    public final DataRepository source;
    public final boolean inverted;
    public final Set keys;

    public FilteredContactsFlow(SharedState source, boolean exclude, Set hiddenKeys) {
        this.source = source;
        this.inverted = exclude;
        this.keys = hiddenKeys;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object obj = this.source.collect(new KeyFilteringCollector(collector, this.inverted, this.keys), continuation);
        // A suspension marker is passed through unchanged; otherwise collection has finished and
        // Unit is returned.
        return (obj == CoroutineSingletons.COROUTINE_SUSPENDED) ? obj : Unit.INSTANCE;
    }
}
