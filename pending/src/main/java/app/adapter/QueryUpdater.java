package app.adapter;

import android.widget.EditText;

import app.coroutines3.Continuation;
import app.collections.SuspendLambda;
import app.core.Unit;
import app.filter.CoroutineSingletons;

import com.google.android.gms.internal.ads.iq1;
import com.google.android.gms.internal.ads.tr0;

import functions.Combiner;

/**
 * Writes each query string it receives into the search input.
 */
public final class QueryUpdater extends SuspendLambda implements Combiner {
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
    public final Object combine(Object obj, Object obj2) {
        // The value must be a String; anything else fails with ClassCastException.
        return ((QueryUpdater) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        tr0.S(obj);
        String str = (String) this.query;
        SearchScreenBinder searchScreenBinder = this.presenter;
        searchScreenBinder.getClass();
        iq1.k(str, "input");
        EditText editText = (EditText) searchScreenBinder.binding.icon;
        iq1.j(editText, "searchInput");
        // Same call the fragment uses to put the initial query argument into the input.
        com.bumptech.glide.d_2.k0(editText, str);
        return Unit.INSTANCE;
    }
}
