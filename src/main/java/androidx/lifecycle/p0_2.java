/*
 * Process-wide lifecycle owner, held in the static J, that counts started activities in B and
 * resumed activities in C and drives its LifecycleRegistry G from those counts. D and E record
 * that ON_PAUSE and ON_STOP have been sent, so the next first resume or first start sends
 * ON_RESUME or ON_START again.
 */
package androidx.lifecycle;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

public final class p0_2 implements LifecycleOwner {

    public static final p0_2 J;
    public int B;
    public int C;
    public Handler F;
    public boolean D = true;
    public boolean E = true;
    public final LifecycleRegistry G = new LifecycleRegistry(this);
    // The delayed pause: ON_PAUSE once nothing is resumed, then ON_STOP once nothing is started.
    public final Runnable H = () -> {
        if (this.C == 0) {
            this.D = true;
            this.G.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (this.B == 0 && this.D) {
            this.G.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            this.E = true;
        }
    };
    public final o0_2 I = new o0_2(this);

    static {
        J = new p0_2();
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return G;
    }

    /**
     * The resume that brings C to 1 either sends ON_RESUME, if paused, or cancels a pending H on
     * F. F must be set by then, or checkNotNull throws.
     */
    public final void a() {
        ++this.C;
        if (this.C == 1) {
            if (this.D) {
                this.G.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.D = false;
            }
            else {
                final Handler handler = this.F;
                Intrinsics.checkNotNull(handler);
                handler.removeCallbacks(this.H);
            }
        }
    }

}
