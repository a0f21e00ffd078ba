package app.adapter;

import android.os.SystemClock;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import functions.Combiner;

/**
 * Shows or hides the search progress indicator from each Boolean it receives.
 */
public final class ProgressUpdater extends SuspendLambda implements Combiner {
    public Object visible;
    public final SearchScreenBinder presenter;

    public ProgressUpdater(Continuation continuation, SearchScreenBinder searchScreenBinder) {
        super(2, continuation);
        this.presenter = searchScreenBinder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressUpdater progressUpdater = new ProgressUpdater(continuation, this.presenter);
        progressUpdater.visible = obj;
        return progressUpdater;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((ProgressUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LinearProgressIndicator linearProgressIndicator;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean booleanValue = ((Boolean) this.visible).booleanValue();
        SearchScreenBinder searchScreenBinder = this.presenter;
        if (booleanValue) {
            linearProgressIndicator = (LinearProgressIndicator) searchScreenBinder.binding.action;
            Runnable showTask = linearProgressIndicator.L;
            int showDelay = linearProgressIndicator.F;
            // With a positive showDelay a pending show is removed and reposted, so repeated show
            // requests restart the delay instead of stacking.
            if (showDelay > 0) {
                linearProgressIndicator.removeCallbacks(showTask);
                linearProgressIndicator.postDelayed(showTask, showDelay);
            } else {
                showTask.run();
            }
        } else {
            linearProgressIndicator = (LinearProgressIndicator) searchScreenBinder.binding.action;
            // Visibility 0 is View.VISIBLE; when not visible, only a pending show is cancelled.
            if (linearProgressIndicator.getVisibility() != 0) {
                linearProgressIndicator.removeCallbacks(linearProgressIndicator.L);
            } else {
                Runnable hideTask = linearProgressIndicator.M;
                linearProgressIndicator.removeCallbacks(hideTask);
                // elapsed is uptime minus H; below minDelay the hide is posted for the remainder,
                // e.g. minDelay 500 and elapsed 200 posts it 300 ms later.
                long uptimeMillis = SystemClock.uptimeMillis() - linearProgressIndicator.H;
                long minDelay = linearProgressIndicator.G;
                if (uptimeMillis >= minDelay) {
                    hideTask.run();
                } else {
                    linearProgressIndicator.postDelayed(hideTask, minDelay - uptimeMillis);
                }
            }
        }
        Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "with(...)");
        return Unit.INSTANCE;
    }
}
