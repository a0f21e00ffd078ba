/*
 * Host fragment for one permission request: the permissions and whether to show the no-permissions
 * dialog are stored as fragment arguments through two delegates, and on first creation an
 * AskPermsFragment built from them is added as a child. The no-argument constructor sets up the
 * delegates and a PermissionHostImpl, and the two-argument one writes the arguments after it. On
 * recreation with saved state, no child is added again.
 */
package permissions;

import android.os.Bundle;

import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.fragment.app.Fragment;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import args.FragmentArgs;
import host.PermissionHostImpl;

import java.util.Collection;
import java.util.HashSet;

public final class PermissionRequestFragment extends Fragment implements PermissionHostProvider {
   /**
    * Property handles passed to the delegates: index 0 for perms, index 1 for showNoPermsDialog.
    */
   public static final KProperty[] PROPERTIES;
   public final ReadWriteProperty permsDelegate;
   public final PermissionHostImpl permissionHost;
   public final ReadWriteProperty showNoPermsDialogDelegate;

   static {
      KProperty[] properties = new KProperty[]{(KProperty)(new PropertyReference1Impl(PermissionRequestFragment.class, "perms", "getPerms()Ljava/util/HashSet;", 0)), (KProperty)(new PropertyReference1Impl(PermissionRequestFragment.class, "showNoPermsDialog", "getShowNoPermsDialog()Z", 0))};
      PROPERTIES = properties;
   }

   public PermissionRequestFragment() {
      this.permsDelegate = FragmentArgs.argument();
      this.showNoPermsDialogDelegate = FragmentArgs.argument();
      this.permissionHost = new PermissionHostImpl(17, this);
   }

   /**
    * The request to show; the values are kept in the arguments through the delegates.
    */
   public PermissionRequestFragment(Collection perms, boolean showNoPermsDialog) {
      this();
      // Copies the collection into a new HashSet, so later changes to the caller's collection are
      // not stored.
      this.permsDelegate.setValue(this, PROPERTIES[0], new HashSet(perms));
      this.showNoPermsDialogDelegate.setValue(this, PROPERTIES[1], showNoPermsDialog);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (savedInstanceState == null) {
         KProperty permsProperty = PROPERTIES[0];
         HashSet perms = (HashSet)this.permsDelegate.getValue(this, permsProperty);
         KProperty showProperty = PROPERTIES[1];
         boolean showNoPermsDialog = ((Boolean)this.showNoPermsDialogDelegate.getValue(this, showProperty)).booleanValue();
         // Added under its class name, allowing state loss.
         this.getChildFragmentManager().beginTransaction().add(new AskPermsFragment(perms, showNoPermsDialog), AskPermsFragment.class.getName()).commitAllowingStateLoss();
      }

   }

   @Override
   public final PermissionHost getPermissionHost() {
      return this.permissionHost;
   }
}
