package host;

import java.util.Map;

import kotlin.Pair;

import permissions.PermissionController;
import permissions.PermissionHost;
import permissions.PermissionRequestFragment;
import permissions.StateProvider;

/**
 * Permission host of a fragment; kind 17: a PermissionRequestFragment hands the result to the
 * activity's PermissionController with its arguments, then removes itself.
 */
public final class PermissionHostImpl implements PermissionHost {
    public final int kind;
    public final Object owner;

    public PermissionHostImpl(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPermsResult(Map results) {
        PermissionRequestFragment fragment = (PermissionRequestFragment) this.owner;
        PermissionController controller = (PermissionController) ((StateProvider) fragment.requireActivity()).getState();
        controller.resultFlow.tryEmit(new Pair(results, fragment.getArguments()));
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }
}
