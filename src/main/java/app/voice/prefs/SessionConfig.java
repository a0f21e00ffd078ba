/*
 * Per-activity session settings: a fresh random UUID as session id, request code 51200, a
 * PrefsKeyFinder over the given preferences built on the first read of store, and a lifecycle
 * observer registered on the activity.
 */
package app.voice.prefs;

import android.content.SharedPreferences;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

import app.dialogs.LifecycleObserverAdapter;
import ru.dravalia.voicesearch.MainActivity;

public final class SessionConfig {

    public final ComponentActivity activity;
    public final int requestCode;
    public final String sessionId;
    public final kotlin.Lazy store;

    public SessionConfig(MainActivity activity, SharedPreferences prefs) {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.activity = activity;
        this.requestCode = 51200;
        this.sessionId = uuid;
        this.store = kotlin.LazyKt.lazy(() -> new PrefsKeyFinder(prefs));
        // The observer is added during construction, so it follows the activity from this point
        // on.
        LifecycleObserverAdapter observer = new LifecycleObserverAdapter(1, this);
        activity.getLifecycle().addObserver(observer);
    }
}
