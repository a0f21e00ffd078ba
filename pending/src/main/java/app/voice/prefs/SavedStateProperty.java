package app.voice.prefs;

import android.os.BaseBundle;

import androidx.lifecycle.r_2;

import app.callback.ActionHandler;
import app.dialogs.LifecycleObserverAdapter;

import b.StateSaver;

import com.google.android.gms.internal.ads.iq1;

import functions.Producer;

/**
 * Property delegate whose value is saved under key in the registry and read back lazily on first
 * access.
 */
public final class SavedStateProperty implements ActionHandler {

    public final w1.e_2 registry;
    public final String key;
    public boolean restored;
    public Object value;

    public SavedStateProperty(
            w1.e_2 savedStateRegistry,
            r_2 lifecycle,
            String key,
            Producer defaultValue
    ) {
        iq1.k(savedStateRegistry, "savedStateRegistry");
        iq1.k(lifecycle, "lifecycle");
        iq1.k(key, "key");
        this.registry = savedStateRegistry;
        this.key = key;
        // The default is produced once, here. Without a producer the value starts as null.
        this.value = defaultValue != null ? defaultValue.produce() : null;
        savedStateRegistry.c(key, new StateSaver(3, this));
        lifecycle.a(new LifecycleObserverAdapter(2, this));
    }

    @Override
    public void accept(Object thisRef, n9.g_2 property, Object value) {
        iq1.k(thisRef, "thisRef");
        iq1.k(property, "property");
        this.value = value;
    }

    @Override
    public Object apply(Object thisRef, n9.g_2 property) {
        iq1.k(thisRef, "thisRef");
        iq1.k(property, "property");
        // Restore is attempted at most once, and only while reg.d is true. A bundle found there
        // replaces any value set earlier, and a missing bundle keeps it.
        if (!this.restored) {
            w1.e_2 reg = this.registry;
            if (reg.d) {
                this.restored = true;
                BaseBundle data = reg.a(this.key);
                if (data != null) {
                    this.value = data.get(this.key);
                }
            }
        }
        return this.value;
    }
}
