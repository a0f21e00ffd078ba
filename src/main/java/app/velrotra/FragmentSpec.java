/*
 * Describes where a host's fragments go: the host, a container view id, and a tag equal to the
 * host class's qualified Kotlin name. Construction throws IllegalArgumentException when that name
 * is null, which Kotlin reports for local and anonymous classes.
 */
package app.velrotra;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

public final class FragmentSpec {
    public final int containerId;
    public final VelroTraHost host;
    public final String tag;

    public FragmentSpec(VelroTraHost mainActivity, int containerId2) {
        String tag = Reflection.getOrCreateKotlinClass(mainActivity.getClass()).getQualifiedName();
        if (tag != null) {
            Intrinsics.checkNotNullParameter(mainActivity, "host");
            this.host = mainActivity;
            this.containerId = containerId2;
            this.tag = tag;
            return;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
