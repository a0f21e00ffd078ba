package s7;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * On the first broadcast it receives, calls {@code d()} on every {@link g_2} instance and then unregisters itself.
 */
public final class f_2 extends BroadcastReceiver
{

    public static final AtomicReference b = new AtomicReference();

    public final Context a;

    public f_2(Context context)
    {
        this.a = context;
    }

    @Override
    public final void onReceive(Context ctx, Intent intent)
    {

        synchronized (g_2.j)
        {
            Iterator it = g_2.k.values().iterator();
            while (it.hasNext())
            {
                ((g_2) it.next()).d();
            }
        }
        // Unregistering after the first broadcast means d() runs once per registration. This
        // happens after the lock is released.
        this.a.unregisterReceiver(this);
    }
}
