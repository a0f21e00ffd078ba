package app.overlay;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import functions.Combiner;
import functions.Transformer;

import lang.LazyValue;

public final class PreferenceDelegate implements ReadWriteProperty {
    public final Transformer defaultValue;
    public final Combiner onWrite;
    public final LazyValue prefs;

    public PreferenceDelegate(final androidx.lifecycle.b1_2 preferencesSource, final androidx.lifecycle.m1_2 defaultValue,
            final PreferenceSetter onWrite) {
        this.defaultValue = defaultValue;
        this.onWrite = onWrite;
        // Preferences are fetched lazily on first read or write.
        final PreferenceValue preferenceValue = new PreferenceValue(0, preferencesSource);
        this.prefs = new LazyValue(preferenceValue);
    }

    @Override
    public final void accept(final Object o, final KProperty kProperty, final Object o2) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // The write callback edits the editor, and apply commits asynchronously, so an immediate
        // read sees the in-memory value.
        final SharedPreferences.Editor edit = ((SharedPreferences) this.prefs.getValue()).edit();
        this.onWrite.combine(edit, o2);
        edit.apply();
    }

    @Override
    public final Object apply(final Object o, final KProperty kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // Each read goes through the default transform, which returns the stored value or a
        // default.
        final SharedPreferences value = (SharedPreferences) this.prefs.getValue();
        return this.defaultValue.transform(value);
    }
}
