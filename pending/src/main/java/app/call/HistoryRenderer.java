package app.call;

import android.view.View;
import android.widget.TextView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import consent.w0_2;

import ru.quanozo.R;

/**
 * Coroutine body that pushes each HistoryState into the list adapter and the empty-state text.
 */
public final class HistoryRenderer extends SuspendLambda implements Function2 {
    public final w0_2 holder;
    public Object state;

    public HistoryRenderer(Continuation continuation, w0_2 genericFactory) {
        super(2, continuation);
        this.holder = genericFactory;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        HistoryRenderer historyRenderer = (HistoryRenderer) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        historyRenderer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every collection gets a new instance holding the emitted state, so concurrent runs never
        // share the state field.
        HistoryRenderer historyRenderer = new HistoryRenderer(continuation, this.holder);
        historyRenderer.state = obj;
        return historyRenderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HistoryState historyState = (HistoryState) this.state;
        w0_2 genericFactory = this.holder;
        genericFactory.getClass();
        Intrinsics.checkNotNullParameter(historyState, "state");
        db.c_2 binding = (db.c_2) genericFactory.C;
        zb.d_2 adapter = (zb.d_2) genericFactory.E;
        List list = historyState.history;
        // The adapter receives the list first, so the empty text below reflects the same list just
        // shown.
        zb.d_2.l(adapter, list);
        View textView = (TextView) binding.d;
        Intrinsics.checkNotNullExpressionValue(textView, "historyEmptyText");
        // 0 is VISIBLE and 8 is GONE: the text shows only when the history list is empty.
        textView.setVisibility(list.isEmpty() ? 0 : 8);
        ((TextView) binding.d).setText(historyState.enabled ? R.string.no_history : R.string.history_disabled);
        return Unit.INSTANCE;
    }
}
