/*
 * Suspend lambda that shows a trial snackbar on the main activity each time it is called with a
 * subscription id string, without suspending. invoke builds a fresh copy through create that
 * carries the id, then runs it at once. invokeSuspend passes tier as the snackbar duration and the
 * id as its message text.
 */
package app.billing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import ru.dravalia.voicesearch.MainActivity;

import kotlin.jvm.functions.Function2;

public final class ShowTrialSnackbar extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object subscriptionId;

    /**
     * Must be a MainActivity at run time, because invokeSuspend casts it to reach getUiState.
     */
    public final PremiumProduct activity;
    public final int tier;

    public ShowTrialSnackbar(PremiumProduct activity, int tier, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.tier = tier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String or the cast throws before anything is shown.
        return ((ShowTrialSnackbar) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShowTrialSnackbar flowState = new ShowTrialSnackbar(this.activity, this.tier, continuation);
        flowState.subscriptionId = obj;
        return flowState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String subscriptionId = (String) this.subscriptionId;
        com.bumptech.glide.UiHelpers.showSnackbar(((MainActivity) this.activity).getUiState(), new TrialSnackbar(this.tier, subscriptionId, this.activity));
        return Unit.INSTANCE;
    }
}
