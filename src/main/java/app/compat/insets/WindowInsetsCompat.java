/*
 * Static pass-throughs to the platform WindowInsets.Builder. Two factories create either an empty
 * builder or one seeded from existing insets. Five setters each forward one Insets value to the
 * matching builder method without checks. A separate helper turns on TLS session tickets for a
 * socket through SSLSockets. WindowInsets.Builder and SSLSockets exist only from API 29, so
 * callers need an SDK-level guard.
 */
package app.compat.insets;

import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.view.WindowInsets;

import javax.net.ssl.SSLSocket;

public abstract class WindowInsetsCompat {
    public static WindowInsets.Builder newBuilder() {
        WindowInsets.Builder builder = new WindowInsets.Builder();
        return builder;
    }

    public static WindowInsets.Builder newBuilderFrom(WindowInsets windowInsets) {
        // The seeded builder starts from every inset type of the given WindowInsets, so the
        // setters below replace only the types they touch.
        WindowInsets.Builder builder = new WindowInsets.Builder(windowInsets);
        return builder;
    }

    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        // Always passes true; no helper here turns session tickets back off.
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
