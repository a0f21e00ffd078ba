/*
 * A lifecycle observer whose behaviour is chosen by kind, with target cast to match. Kind 0
 * expects an AlertDialog and clears a window flag on start. Kind 1 expects a SessionConfig and, on
 * start, removes one stored preference whose key contains its session id. Any other kind expects a
 * SavedStateProperty and restores its value from saved state on create, at most once. All other
 * callbacks do nothing.
 */
package app.dialogs;

import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.savedstate.SavedStateRegistry;
import app.voice.prefs.PrefsKeyFinder;
import app.voice.prefs.SavedStateProperty;
import app.voice.prefs.SessionConfig;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleObserverAdapter implements DefaultLifecycleObserver {
    /**
     * Chooses the branch and so decides the runtime type target must have; a mismatch throws
     * ClassCastException inside the callback.
     */
    public final int kind;
    public final Object target;

    public LifecycleObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            default:
                SavedStateProperty delegate = (SavedStateProperty) this.target;
                // restored guards the read, because consumeRestoredStateForKey hands the bundle
                // out once and returns null for that key afterwards.
                if (!delegate.restored) {
                    SavedStateRegistry registry = delegate.registry;
                    // If the registry is not yet restored, nothing is read and restored stays
                    // false. The flag is set only when a read actually happens.
                    if (registry.isRestored()) {
                        delegate.restored = true;
                        String key = delegate.key;
                        BaseBundle bundle = registry.consumeRestoredStateForKey(key);
                        if (bundle != null) {
                            // Takes the value stored under the same key the state was saved with;
                            // without a bundle, the current value is kept.
                            delegate.value = bundle.get(key);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // getWindow can return null, and then the flag is left as it is.
                Window window = ((AlertDialog) obj).getWindow();
                if (window != null) {
                    // Clearing it lets the dialog's text fields bring up the keyboard.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                }
                return;
            case 1:
                SessionConfig persistedState = (SessionConfig) obj;
                Object value = persistedState.store.getValue();
                String str = persistedState.sessionId;
                PrefsKeyFinder stateStore = (PrefsKeyFinder) value;
                stateStore.getClass();
                Intrinsics.checkNotNullParameter(str, "stateId");
                // At most one matching key is removed per start; if none contains the session id,
                // the preferences are left unchanged.
                String key = stateStore.findKeyContaining(str);
                if (key != null) {
                    SharedPreferences.Editor edit = stateStore.prefs.edit();
                    edit.remove(key);
                    // apply writes asynchronously, so onStart returns before the removal reaches
                    // disk.
                    edit.apply();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }
}
