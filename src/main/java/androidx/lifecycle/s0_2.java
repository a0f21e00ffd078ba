package androidx.lifecycle;

import com.google.android.gms.internal.ads.vr0;

import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import coroutines.Resumable;
import coroutines.ResumableImpl;
import functions.Combiner;
import internal.JobHolder;
import sync.Guard;
import sync.GuardImpl;

public final class s0_2 implements LifecycleObserver {

    public final p_2 B;
    public final JobHolder C;
    public final CoroutineScope D;
    public final p_2 E;
    public final Resumable F;
    public final Guard G;
    public final Combiner H;

    public s0_2(p_2 startEvent,
                JobHolder jobHolder,
                CoroutineScope coroutineScope,
                p_2 stopEvent,
                ResumableImpl startAction,
                GuardImpl coroutineBody,
                Combiner dependencies) {
        this.B = startEvent;
        this.C = jobHolder;
        this.D = coroutineScope;
        this.E = stopEvent;
        this.F = startAction;
        this.G = coroutineBody;
        this.H = dependencies;
    }

    @Override
    public final void c(LifecycleOwner owner, p_2 event) {
        // Each start event launches a new job and replaces the stored one. A start without a stop
        // in between replaces the stored job without cancelling the earlier one.
        if (event == B) {
            C.job = vr0.v(D, null, 0,
                    new r0_2(G, H, null), 3);
        } else {
            // The job is cancelled and cleared on the stop event, so a later start begins fresh.
            if (event == E) {
                Object job = C.job;
                if (job != null) {
                    Job coroutineJob = (Job) job;
                    coroutineJob.cancel(null);
                }

                C.job = null;
            }

            // Destruction resumes the waiting continuation with unit, even when no job was ever
            // started.
            if (event == p_2.ON_DESTROY) {
                int companion = Result.Companion;
                Unit unit = Unit.INSTANCE;
                F.resumeWith(unit);
            }
        }
    }
}
