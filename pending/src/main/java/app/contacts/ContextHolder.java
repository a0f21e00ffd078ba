package app.contacts;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.ads.iq1;

/**
 * Holds the application context, which cannot be null.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Application context) {
        iq1.k(context, "context");
        this.context = context;
    }
}
