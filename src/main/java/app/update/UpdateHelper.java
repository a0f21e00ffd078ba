/*
 * Sets up in-app update handling bound to a lifecycle. It lazily creates a Play Core
 * AppUpdateManager, opens three single-slot channels and launches a LifecycleCollectJob in the
 * lifecycle's coroutine scope. The time after which the user may be asked again is kept as a long
 * in SharedPreferences, and askIntervalMillis holds seven days.
 */
package app.update;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class UpdateHelper implements UpdateChecker {
    public static final String NEXT_ASK_TIME_KEY = "tech.dravalia.common.update.UpdateHelper.nextAskTime";

    public final long askIntervalMillis;
    public final Lazy contextHolder;
    public final Channel checkChannel;
    public final Channel askChannel;
    public final Channel resultChannel;
    public final SharedPreferences prefs;

    public final LifecycleCoroutineScope scope;

    public UpdateHelper(Context context, Lifecycle lifecycle, SharedPreferences prefs) {
        // TimeUnit converts 7 days to 604,800,000 milliseconds.
        long interval = TimeUnit.DAYS.toMillis(7);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.askIntervalMillis = interval;
        this.scope = LifecycleKt.getCoroutineScope(lifecycle);
        // The factory call waits until the manager is first read, and the lazy keeps the result
        // for every later read.
        this.contextHolder = LazyKt.lazy(() -> AppUpdateManagerFactory.create(context));
        // Capacity 1 with DROP_OLDEST means a send never suspends: a new value replaces one that
        // has not been received yet.
        this.checkChannel = ChannelKt.Channel(1, BufferOverflow.DROP_OLDEST, null);
        this.askChannel = ChannelKt.Channel(1, BufferOverflow.DROP_OLDEST, null);
        this.resultChannel = ChannelKt.Channel(1, BufferOverflow.DROP_OLDEST, null);
        this.prefs = prefs;
        // Launched last, after every field is assigned, because the job is given this instance.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleCollectJob(lifecycle, this));
    }

    public long getNextAskTimePref() {
        // Returns 0 when no time has been stored yet.
        return prefs.getLong(NEXT_ASK_TIME_KEY, 0L);
    }

    public void setNextAskTimePref(long time) {
        // apply writes the change in the background and does not report failure.
        prefs.edit().putLong(NEXT_ASK_TIME_KEY, time).apply();
    }
}
