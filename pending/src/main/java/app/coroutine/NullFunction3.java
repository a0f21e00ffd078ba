/*
 * Shared three-argument suspend lambda, declared with arity 3, whose test returns null for any
 * arguments; INSTANCE lets callers reuse one object.
 */
package app.coroutine;

import app.collections.SuspendLambda;

import functions.TriPredicate;

public final class NullFunction3 extends SuspendLambda implements TriPredicate {

    public static final NullFunction3 INSTANCE = new NullFunction3(3);

    public NullFunction3(int arity) {
        super(arity);
    }

    @Override
    public final Object test(Object v1, Object v2, Object v3) {
        return null;
    }
}
