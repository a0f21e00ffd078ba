package rules;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the dictionary records (in list order) as a state the dictionary screen edits.
 */
public final class RecHelperImpl implements RecHelper {
    public final MutableStateFlow records;

    public RecHelperImpl(List records) {
        // The given list becomes the state's initial value.
        this.records = StateFlowKt.MutableStateFlow(records);
    }

    /** The app's dictionary: records read from the default prefs and written back on each change. */
    public RecHelperImpl(Context context) {
        // The stored records are loaded into the state before saveOnChange is attached to it.
        this(DictStoreKt.loadRecords(PreferenceManager.getDefaultSharedPreferences(context)));
        DictStoreKt.saveOnChange(records, PreferenceManager.getDefaultSharedPreferences(context));
    }

    /** Recognized text rewritten by the enabled records. */
    public final String rewrite(String text) {
        // The rewrite uses the records as they are at this call.
        return DictStoreKt.rewrite((List) records.getValue(), text);
    }
}
