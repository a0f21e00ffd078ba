/*
 * Callback that takes a LifecycleOwner and launches TimeoutBlock once that owner's lifecycle is at
 * least CREATED. It passes along the stored WaiterSet, start and end times and action. It always
 * returns Unit, whether or not anything was launched.
 */
package app.overlay;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import functions.Transformer;
import kotlin.jvm.functions.Function1;

public final class ObserverRegistrar extends Lambda implements Transformer {
    public final WaiterSet owner;
    public final long startTime;
    public final long endTime;
    public final Function1 action;

    public ObserverRegistrar(final WaiterSet owner, final long startTime, final long endTime, final Function1 action) {
        super(1);
        this.owner = owner;
        this.startTime = startTime;
        this.endTime = endTime;
        this.action = action;
    }

    @Override
    public final Object transform(final Object o) {
        final LifecycleOwner lifecycleOwner = (LifecycleOwner) o;
        // A null argument launches nothing.
        if (lifecycleOwner != null) {
            final EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
            final Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            Intrinsics.checkNotNullParameter(lifecycle, "<this>");
            // The lambda reads the final fields when it runs, so it sees the values given to the
            // constructor.
            com.bumptech.glide.UiHelpers.launchWhenAtLeast(lifecycle, Lifecycle.State.CREATED, context,
                    continuation -> TimeoutBlockKt.TimeoutBlock(this.owner, this.startTime, this.endTime, this.action, continuation));
        }
        return Unit.INSTANCE;
    }
}
