package rules;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the dictionary records (in list order) as a state the dictionary screen edits.
 */
public final class RecHelperImpl implements RecHelper {
    public final MutableStateFlow records;

    public RecHelperImpl(List records) {
        this.records = StateFlowKt.MutableStateFlow(records);
    }
}
