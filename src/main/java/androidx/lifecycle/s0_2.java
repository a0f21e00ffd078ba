/*
 * Lifecycle observer that launches a coroutine in scope D when event B arrives and cancels it when
 * event E arrives, keeping the running Job in the shared reference C. The coroutine is built from
 * the mutex G and the function H. On ON_DESTROY it resumes the continuation F with Unit, so
 * whatever is suspended on F can continue.
 */
package androidx.lifecycle;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;

public final class s0_2 implements LifecycleEventObserver {

    public final Lifecycle.Event B;
    public final Ref.ObjectRef C;
    public final CoroutineScope D;
    public final Lifecycle.Event E;
    public final CancellableContinuation F;
    public final Mutex G;
    public final Function2 H;

    public s0_2(Lifecycle.Event startEvent,
                Ref.ObjectRef jobHolder,
                CoroutineScope coroutineScope,
                Lifecycle.Event stopEvent,
                CancellableContinuation startAction,
                Mutex coroutineBody,
                Function2 dependencies) {
        this.B = startEvent;
        this.C = jobHolder;
        this.D = coroutineScope;
        this.E = stopEvent;
        this.F = startAction;
        this.G = coroutineBody;
        this.H = dependencies;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == B) {
            C.element = BuildersKt.launch(D, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new r0_2(G, H, null));
        } else {
            // Cancelling and clearing C on the stop event means a later start event launches a
            // fresh Job. A stop with no running Job only clears C.
            if (event == E) {
                Object job = C.element;
                if (job != null) {
                    Job coroutineJob = (Job) job;
                    coroutineJob.cancel(null);
                }

                C.element = null;
            }

            // This check is separate from the stop-event check, so if E is ON_DESTROY the Job is
            // cancelled before F is resumed.
            if (event == Lifecycle.Event.ON_DESTROY) {
                Result.Companion companion = Result.Companion;
                Unit unit = Unit.INSTANCE;
                F.resumeWith(unit);
            }
        }
    }
}
