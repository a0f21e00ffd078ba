/*
 * Activity callbacks that feed a p0_2 owner: each post-resume calls its a(), and each post-start
 * increments its started count B. Only the start that brings B to 1 can send ON_START, and only
 * while E is set, after which E is cleared so the event is sent once.
 */
package androidx.lifecycle;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class m0_2 extends h_2 {

    final p0_2 this$0;

    public m0_2(final p0_2 owner) {
        this.this$0 = owner;
    }

    @Override
    public void onActivityPostResumed(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.this$0.a();
    }

    @Override
    public void onActivityPostStarted(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final p0_2 owner = this.this$0;
        final int started = owner.B + 1;
        owner.B = started;
        if (started == 1) {
            final p0_2 owner2 = this.this$0;
            if (owner2.E) {
                owner2.G.handleLifecycleEvent(Lifecycle.Event.ON_START);
                this.this$0.E = false;
            }
        }
    }
}
