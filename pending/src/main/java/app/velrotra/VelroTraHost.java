package app.velrotra;

import android.content.ComponentCallbacks;

import rules.HelperHost;

/**
 * Host combining component callbacks, a lifecycle owner and the helper host.
 */
public interface VelroTraHost extends ComponentCallbacks, androidx.lifecycle.z_2, HelperHost {
}
