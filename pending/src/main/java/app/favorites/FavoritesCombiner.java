package app.favorites;

import kotlin.coroutines.Continuation;

import functions.TriPredicate;

import java.util.List;

import lambdas.AbstractSuspendLambda;

/**
 * Combines the latest action list and command list into one Favorites value. The third argument is
 * the continuation and is not used.
 */
public final class FavoritesCombiner extends AbstractSuspendLambda implements TriPredicate {
    public static final FavoritesCombiner INSTANCE = new FavoritesCombiner();

    @Override
    public final Object test(Object obj, Object obj2, Object obj3) {
        List actions = (List) obj;
        List commands = (List) obj2;
        Continuation continuation = (Continuation) obj3;
        return new Favorites(actions, commands);
    }
}
