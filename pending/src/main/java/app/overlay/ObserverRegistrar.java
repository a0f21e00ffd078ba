package app.overlay;

import app.coroutines3.EmptyCoroutineContext;

import com.google.android.gms.internal.ads.iq1;

import functions.Transformer;

import lambdas.ArityLambda;

import lang.UnitValue;

public final class ObserverRegistrar extends ArityLambda implements Transformer {
    public final WaiterSet owner;
    public final long startTime;
    public final long endTime;
    public final Transformer action;

    public ObserverRegistrar(final WaiterSet owner, final long startTime, final long endTime, final Transformer action) {
        super(1);
        this.owner = owner;
        this.startTime = startTime;
        this.endTime = endTime;
        this.action = action;
    }

    @Override
    public final Object transform(final Object o) {
        final androidx.lifecycle.z_2 lifecycleOwner = (androidx.lifecycle.z_2) o;
        if (lifecycleOwner != null) {
            final TimeoutBlock timeoutBlock = new TimeoutBlock(this.owner, this.startTime, this.endTime, this.action, null);
            final EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
            final androidx.lifecycle.b0_2 lifecycle = lifecycleOwner.N();
            iq1.k(lifecycle, "<this>");
            // The block runs only while the lifecycle is at least CREATED.
            com.bumptech.glide.d_2.X(lifecycle, androidx.lifecycle.q_2.CREATED, context, timeoutBlock);
        }
        return UnitValue.INSTANCE;
    }
}
