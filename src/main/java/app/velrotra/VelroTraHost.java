/*
 * Host type that combines ComponentCallbacks, LifecycleOwner and HelperHost. FragmentSpec takes
 * one and uses its class name as the tag.
 */
package app.velrotra;

import android.content.ComponentCallbacks;

import rules.HelperHost;
import androidx.lifecycle.LifecycleOwner;

public interface VelroTraHost extends ComponentCallbacks, LifecycleOwner, HelperHost {
}
