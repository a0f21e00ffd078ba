/*
 * Coroutine body that writes each string taken from the search fragment's query channel into the
 * search input field through replaceText. create stores the string, and invoke runs a fresh
 * instance without suspending.
 */
package app.adapter;

import android.widget.EditText;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class QueryUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object query;
    public final SearchScreenBinder presenter;

    public QueryUpdater(Continuation continuation, SearchScreenBinder searchScreenBinder) {
        super(2, continuation);
        this.presenter = searchScreenBinder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        QueryUpdater queryUpdater = new QueryUpdater(continuation, this.presenter);
        queryUpdater.query = obj;
        return queryUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value is cast to String before create, so a value of any other type on the channel
        // fails here with a ClassCastException.
        return ((QueryUpdater) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.query;
        SearchScreenBinder searchScreenBinder = this.presenter;
        searchScreenBinder.getClass();
        Intrinsics.checkNotNullParameter(str, "input");
        // The input field is held in the binding's icon slot; the null check names it searchInput.
        EditText editText = (EditText) searchScreenBinder.binding.icon;
        Intrinsics.checkNotNullExpressionValue(editText, "searchInput");
        com.bumptech.glide.UiHelpers.replaceText(editText, str);
        return Unit.INSTANCE;
    }
}
