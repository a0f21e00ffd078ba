package app.overlay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.fragment.BaseFragment;
import app.ui.fragment.CallbackEntry;
import app.ui.fragment.FragmentRegistry;

import com.google.android.gms.internal.measurement.p4_2;

import functions.Transformer;

import java.util.concurrent.CopyOnWriteArrayList;

import observers.FragmentObserver;

public final class ListenerRemover extends SuspendLambda implements Transformer {
    public final BaseFragment fragment;
    public final FragmentObserver listener;

    public ListenerRemover(final BaseFragment fragment, final FragmentObserver listener, final Continuation continuation) {
        super(1, continuation);
        this.fragment = fragment;
        this.listener = listener;
    }

    // Removes the first registered callback entry that holds this listener.
    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final FragmentRegistry registry = this.fragment.getRegistry();
        final FragmentObserver listener = this.listener;
        final p4_2 callbacks = registry.lifecycleCallbacks;
        // The size is read once under the lock, and the loop breaks right after removing, so the
        // shifted indices are never read.
        synchronized ((CopyOnWriteArrayList) callbacks.C) {
            final int size = ((CopyOnWriteArrayList) callbacks.C).size();
            for (int i = 0; i < size; i++) {
                if (((CallbackEntry) ((CopyOnWriteArrayList) callbacks.C).get(i)).callback == listener) {
                    ((CopyOnWriteArrayList) callbacks.C).remove(i);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object transform(final Object o) {
        final ListenerRemover remover = new ListenerRemover(this.fragment, this.listener, (Continuation) o);
        final Unit unit = Unit.INSTANCE;
        remover.invokeSuspend(unit);
        return unit;
    }
}
