/*
 * Property delegate whose value survives recreation through a SavedStateRegistry. The constructor
 * stores a default and registers a provider that saves the current value under the key; the first
 * read after the registry is restored takes the saved value once, and later reads and writes use
 * the in-memory field.
 */
package app.voice.prefs;

import android.os.BaseBundle;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import app.dialogs.LifecycleObserverAdapter;

import functions.Producer;

public final class SavedStateProperty implements ReadWriteProperty {

    public final SavedStateRegistry registry;
    public final String key;
    public boolean restored;
    public Object value;

    public SavedStateProperty(
            SavedStateRegistry savedStateRegistry,
            Lifecycle lifecycle,
            String key,
            Producer defaultValue
    ) {
        Intrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(key, "key");
        this.registry = savedStateRegistry;
        this.key = key;
        // The default is produced once, eagerly; a null producer leaves the value null.
        this.value = defaultValue != null ? defaultValue.produce() : null;
        // The provider reads the field when state is saved, so it bundles whatever value is
        // current then.
        savedStateRegistry.registerSavedStateProvider(key, () -> androidx.core.os.BundleKt.bundleOf(new kotlin.Pair(this.key, this.value)));
        lifecycle.addObserver(new LifecycleObserverAdapter(2, this));
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        this.value = value;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Reads before the registry is restored return the current value and check again on the
        // next read.
        if (!this.restored) {
            SavedStateRegistry reg = this.registry;
            if (reg.isRestored()) {
                this.restored = true;
                // consumeRestoredStateForKey hands the bundle over only once, hence the flag; a
                // missing bundle keeps the existing value.
                BaseBundle data = reg.consumeRestoredStateForKey(this.key);
                if (data != null) {
                    this.value = data.get(this.key);
                }
            }
        }
        return this.value;
    }
}
