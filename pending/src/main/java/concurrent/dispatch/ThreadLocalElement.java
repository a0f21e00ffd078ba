/*
 * Coroutine context element that binds one ThreadLocal to a fixed value. It acts as a
 * single-element context: get and minusKey match only its own key, which is built from the
 * ThreadLocal, and fold applies the combiner once, to itself. swapValue installs the value and
 * returns the previous one, which set can put back.
 */
package concurrent.dispatch;

import com.google.android.gms.internal.ads.iq1;
import com.google.android.gms.internal.ads.lj1;

import app.coroutines.ThreadContextElement;

import app.coroutines3.CoroutineContext;
import app.coroutines3.Element;
import app.coroutines3.EmptyCoroutineContext;
import app.coroutines3.Key;

import functions.Combiner;

public final class ThreadLocalElement implements ThreadContextElement {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;


    public ThreadLocalElement(Integer integer, ThreadLocal threadLocal) {
        this.value = integer;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return lj1.i(this, coroutineContext);
    }

    @Override
    public final Object swapValue(CoroutineContext coroutineContext) {
        ThreadLocal threadLocal = this.threadLocal;
        Object obj = threadLocal.get();
        threadLocal.set(this.value);
        return obj;
    }

    public final void set(Object obj) {
        this.threadLocal.set(obj);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        // Removing its own key leaves the empty context; any other key leaves this element as it
        // is.
        if (iq1.b(this.key, key)) {
            return EmptyCoroutineContext.INSTANCE;
        }
        return this;
    }

    @Override
    public final Element get(Key key) {
        if (iq1.b(this.key, key)) {
            return this;
        }
        return null;
    }

    @Override
    public final Object fold(Object obj, Combiner combiner) {
        return combiner.combine(obj, this);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
    }
}
