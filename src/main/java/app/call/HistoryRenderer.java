/*
 * Renders one emitted HistoryState into the list. create makes a new instance that holds the
 * state, and invokeSuspend publishes the items to the holder's adapter and updates the empty-state
 * text. It runs to completion without suspending, so invoke returns Unit directly.
 */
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

import app.cache.ItemCache;
import app.databinding.PanelBinding;

import ru.quanozo.R;

public final class HistoryRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryListHolder holder;
    public Object state;

    public HistoryRenderer(Continuation continuation, HistoryListHolder genericFactory) {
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
        HistoryRenderer historyRenderer = new HistoryRenderer(continuation, this.holder);
        historyRenderer.state = obj;
        return historyRenderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HistoryState historyState = (HistoryState) this.state;
        HistoryListHolder genericFactory = this.holder;
        genericFactory.getClass();
        Intrinsics.checkNotNullParameter(historyState, "state");
        PanelBinding binding = genericFactory.binding;
        ItemCache adapter = genericFactory.adapter;
        List list = historyState.history;
        ItemCache.publishItems(adapter, list);
        // binding.frame is the historyEmptyText view, as the label in the null check below states.
        View textView = (TextView) binding.frame;
        Intrinsics.checkNotNullExpressionValue(textView, "historyEmptyText");
        // The empty text shows only for an empty list, and its wording follows enabled. For
        // example, an empty list with enabled false shows history_disabled, and with enabled true
        // it shows no_history. A non-empty list hides the text whatever it says.
        textView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        ((TextView) binding.frame).setText(historyState.enabled ? R.string.no_history : R.string.history_disabled);
        return Unit.INSTANCE;
    }
}
