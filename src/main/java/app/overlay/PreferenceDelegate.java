/*
 * Property delegate over SharedPreferences that are obtained lazily from preferencesSource on the
 * first read or write. setValue opens an editor, lets onWrite put the value into it and applies
 * the edit. getValue hands the preferences to defaultValue, which computes the returned value. The
 * receiver argument is ignored in both.
 */
package app.overlay;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import functions.Combiner;
import functions.Transformer;


public final class PreferenceDelegate implements ReadWriteProperty {
    public final Transformer defaultValue;
    public final Combiner onWrite;
    public final kotlin.Lazy prefs;

    public PreferenceDelegate(final functions.Producer preferencesSource, final Transformer defaultValue,
            final Combiner onWrite) {
        this.defaultValue = defaultValue;
        this.onWrite = onWrite;
        final PreferenceValue preferenceValue = new PreferenceValue(0, preferencesSource);
        this.prefs = kotlin.LazyKt.lazy(preferenceValue);
    }

    @Override
    public final void setValue(final Object o, final KProperty kProperty, final Object o2) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        final SharedPreferences.Editor edit = ((SharedPreferences) this.prefs.getValue()).edit();
        this.onWrite.combine(edit, o2);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate getValue already sees the new value.
        edit.apply();
    }

    @Override
    public final Object getValue(final Object o, final KProperty kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        final SharedPreferences value = (SharedPreferences) this.prefs.getValue();
        return this.defaultValue.transform(value);
    }
}
