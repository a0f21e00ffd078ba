package app.update;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import com.google.android.gms.internal.ads.vr0;

import core.Lazy;
import durations.Duration;
import app.overlay.InsetsHolder;
import app.overlay.PreferenceDelegate;
import app.overlay.PreferenceStoreKt;

/**
 * Drives update checks and asks; the last ask time limit survives restarts through prefs.
 */
public final class UpdateHelper implements UpdateChecker {
    public static final KProperty[] PROPERTY_DELEGATES = {new PropertyReference1Impl(UpdateHelper.class, "nextAskTimePref", "getNextAskTimePref()J")};

    public final long askIntervalMillis;
    public final Lazy contextHolder;
    public final InsetsHolder checkChannel;
    public final InsetsHolder askChannel;
    public final InsetsHolder resultChannel;
    public final PreferenceDelegate nextAskTimePref;

    public final LifecycleCoroutineScope scope;

    public UpdateHelper(Context context, Lifecycle lifecycle, SharedPreferences prefs) {
        int defaultDuration = Duration.DEFAULT;
        // Ask interval of 7 days, kept in askIntervalMillis.
        long interval = DurationKt.toDuration(7, DurationUnit.DAYS);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.askIntervalMillis = interval;
        // Scope follows the given lifecycle, so its jobs end with it.
        this.scope = com.bumptech.glide.c_2.D(lifecycle);
        this.contextHolder = new Lazy(new b1_2(18, context));
        // Check, ask and result channels are built with identical arguments.
        this.checkChannel = com.bumptech.glide.d_2.a(1, true, 28);
        this.askChannel = com.bumptech.glide.d_2.a(1, true, 28);
        this.resultChannel = com.bumptech.glide.d_2.a(1, true, 28);
        // UpdateStateCollector compares the current time against this stored value before asking
        // again.
        this.nextAskTimePref = PreferenceStoreKt.createLongPrefState(prefs, "tech.dravalia.common.update.UpdateHelper.nextAskTime");
        // Launched last, since the job uses the channels and preference set above.
        vr0.v(this.scope, null, 0, new LifecycleCollectJob(lifecycle, this, null), 3);
    }
}
