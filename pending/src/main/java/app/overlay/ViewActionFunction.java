/*
 * A one-argument function whose behavior caseId selects, returning Unit either way. A nonzero
 * caseId takes the swiped view, as SwipeGestureListener's onDismiss passes it, and starts the
 * owner's animation 3. caseId 0 takes a Boolean and registers or unregisters the owner's key in
 * the shared ViewRegistry.
 */
package app.overlay;

import android.view.View;

import com.google.android.gms.internal.ads.iq1;

import app.collections.SuspendLambda;
import app.core.Unit;
import app.ui.ViewController;
import app.ui.ViewKey;
import app.ui.ViewRegistry;
import functions.Transformer;

public final class ViewActionFunction extends SuspendLambda implements Transformer {

    public final int caseId;
    public final ViewController owner;

    public ViewActionFunction(ViewController owner, int caseId) {
        super(1);
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        if (caseId != 0) {
            View view = (View) obj;
            iq1.k(view, "$this$swipeToDismissRelative");
            this.owner.startAnimation(3);
            return unit;
        }

        // The argument must be a Boolean here: true registers the key, and false unregisters it.
        boolean shouldEnable = ((Boolean) obj).booleanValue();
        ViewController $this$$this$null = this.owner;
        iq1.k($this$$this$null, "<this>");
        ViewKey key = $this$$this$null.key;
        if (shouldEnable) {
            ViewRegistry.shared().register(key);
        } else {
            ViewRegistry.shared().unregister(key);
        }

        return unit;
    }
}
