/*
 * Handles each event taken from the view model's event buffer by showing a snackbar through the
 * parent component's router. Every event is cast to a Function0 and handed to a
 * HistoryItemRemovalHandler of type 1, which uses it as the snackbar's undo action.
 */
package app.call;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HistoryEffectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object callback;
    public final HistoryFragment fragment;

    public HistoryEffectCollector(HistoryFragment historyFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = historyFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // create makes a new instance per event, with the event stored in callback, and its body
        // then runs at once. The body never suspends, so Unit is returned directly.
        HistoryEffectCollector historyEffectCollector = (HistoryEffectCollector) create((Function0) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        historyEffectCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HistoryEffectCollector historyEffectCollector = new HistoryEffectCollector(this.fragment, continuation);
        historyEffectCollector.callback = obj;
        return historyEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Function0 producer = (Function0) this.callback;
        int index = HistoryFragment.initialIndex;
        // Type 1 selects the handler branch that sets the snackbar's text and undo action.
        com.bumptech.glide.UiHelpers.showSnackbar(this.fragment.getHistoryComponent().parent.getRouter(), new HistoryItemRemovalHandler(1, producer));
        return Unit.INSTANCE;
    }
}
