/*
 * Combine callback for FavoritesViewModel. It casts the first two arguments to the latest actions
 * and commands lists and wraps them, in that order, in a new Favorites.
 */
package app.favorites;

import kotlin.coroutines.Continuation;


import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class FavoritesCombiner extends Lambda implements Function3 {
    public static final FavoritesCombiner INSTANCE = new FavoritesCombiner();

    public FavoritesCombiner() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List actions = (List) obj;
        List commands = (List) obj2;
        Continuation continuation = (Continuation) obj3;
        return new Favorites(actions, commands);
    }
}
