package app.overlay;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import functions.Transformer;

public final class ObserverRegistrar extends Lambda implements Transformer {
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
        final LifecycleOwner lifecycleOwner = (LifecycleOwner) o;
        if (lifecycleOwner != null) {
            final TimeoutBlock timeoutBlock = new TimeoutBlock(this.owner, this.startTime, this.endTime, this.action, null);
            final EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
            final LifecycleRegistry lifecycle = lifecycleOwner.N();
            Intrinsics.checkNotNullParameter(lifecycle, "<this>");
            // The block runs only while the lifecycle is at least CREATED.
            com.bumptech.glide.d_2.X(lifecycle, Lifecycle.State.CREATED, context, timeoutBlock);
        }
        return Unit.INSTANCE;
    }
}
