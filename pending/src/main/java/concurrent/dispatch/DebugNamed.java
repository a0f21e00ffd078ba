/*
 * Base for objects with an abstract transform step; toString shows the simple class name and the
 * identity hash, as Name@hash.
 */
package concurrent.dispatch;

import app.coroutines.CollectKt;

public abstract class DebugNamed {
    public abstract Object transform(Object obj);

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + CollectKt.identityHash(this);
    }
}
