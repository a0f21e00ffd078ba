/*
 * Suspend lambda that unregisters one fragment-lifecycle callback from a fragment's child
 * FragmentManager. invoke builds a fresh instance with the given continuation and runs its body
 * directly. The removal therefore happens synchronously, and invoke always returns Unit rather
 * than a suspension marker.
 */
package app.overlay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function1;

public final class ListenerRemover extends SuspendLambda implements Function1<Object, Object> {
    public final Fragment fragment;
    public final FragmentManager.FragmentLifecycleCallbacks listener;

    public ListenerRemover(final Fragment fragment, final FragmentManager.FragmentLifecycleCallbacks listener, final Continuation continuation) {
        super(1, continuation);
        this.fragment = fragment;
        this.listener = listener;
    }

    // Removes the first registered callback entry that holds this listener.
    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any unregistering happens.
        ResultKt.throwOnFailure(result);
        // FragmentManager.unregisterFragmentLifecycleCallbacks: removes the first registered entry
        // that holds this listener.
        this.fragment.getChildFragmentManager().unregisterFragmentLifecycleCallbacks(this.listener);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument is cast to Continuation, so any other type throws ClassCastException.
        final ListenerRemover remover = new ListenerRemover(this.fragment, this.listener, (Continuation) o);
        final Unit unit = Unit.INSTANCE;
        remover.invokeSuspend(unit);
        return unit;
    }
}
