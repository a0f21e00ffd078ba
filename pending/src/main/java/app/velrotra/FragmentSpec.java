package app.velrotra;

import kotlin.jvm.internal.Intrinsics;

import jvm.Reflection;
import ru.dravalia.voicesearch.MainActivity;

public final class FragmentSpec {
    public final int containerId;
    public final VelroTraHost host;
    public final String tag;

    /**
     * The tag is the activity's class name; a null name throws IllegalArgumentException before any
     * field is set.
     */
    public FragmentSpec(MainActivity mainActivity, int containerId2) {
        String tag = Reflection.classOf(mainActivity.getClass()).getName();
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
