/*
 * Holds the application Context; the constructor takes it as an Application and rejects null.
 */
package app.contacts;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Application context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
