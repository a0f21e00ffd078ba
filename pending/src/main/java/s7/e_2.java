/*
 * Relays a background-state change to every g_2 in g_2.k whose e flag is set, walking each app's
 * listener list i while holding the g_2.j lock. When background is false, each listener calls b()
 * on the f8.c_2 taken from its own app's h; when it is true, no further call is made.
 */
package s7;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** Listens for changes to the background state of the app. */
public final class e_2 implements c5.b_2
{

    public static final AtomicReference a = new AtomicReference();

    @Override
    public final void a(boolean background)
    {
        synchronized (g_2.j)
        {
            // Iterating a copy of the map's values keeps later changes to g_2.k out of this loop.
            Iterator it = new ArrayList(g_2.k.values()).iterator();
            while (it.hasNext())
            {
                g_2 firebaseApp = (g_2) it.next();
                if (firebaseApp.e.get())
                {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    Iterator it2 = ((CopyOnWriteArrayList) firebaseApp.i).iterator();
                    while (it2.hasNext())
                    {
                        d_2 backgroundStateChangeListener = (d_2) it2.next();
                        g_2 firebaseApp2 = backgroundStateChangeListener.a;
                        if (!background)
                        {
                            ((f8.c_2) firebaseApp2.h.get()).b();
                        } else
                        {
                            firebaseApp2.getClass();
                        }
                    }
                }
            }
        }
    }
}
