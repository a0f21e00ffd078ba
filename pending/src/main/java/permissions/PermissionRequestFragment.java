package permissions;

import android.os.Bundle;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import delegates.DelegateFactory;
import delegation.PropertyDelegate;
import fragment.BaseFragment;
import host.PermissionHostImpl;

import java.util.HashSet;

/**
 * Host fragment that reads its perms and showNoPermsDialog arguments through property delegates
 * and adds an AskPermsFragment.
 */
public final class PermissionRequestFragment extends BaseFragment implements PermissionHostProvider {
   public static final KProperty[] PROPERTIES;
   public final ReadWriteProperty permsDelegate;
   public final PermissionHostImpl permissionHost;
   public final ReadWriteProperty showNoPermsDialogDelegate;

   static {
      // Index 0 is perms and index 1 is showNoPermsDialog; the constructor and onCreate rely on
      // this order.
      KProperty[] properties = new KProperty[]{(KProperty)(new PropertyReference1Impl(PermissionRequestFragment.class, "perms", "getPerms()Ljava/util/HashSet;")), (KProperty)(new PropertyReference1Impl(PermissionRequestFragment.class, "showNoPermsDialog", "getShowNoPermsDialog()Z"))};
      PROPERTIES = properties;
   }

   public PermissionRequestFragment() {
      // Each delegate is bound to its matching PROPERTIES entry, so reordering the array swaps
      // which value each returns.
      PropertyDelegate delegate = DelegateFactory.create$default(this, null, 3);
      KProperty[] properties = PROPERTIES;
      KProperty permsProperty = properties[0];
      this.permsDelegate = delegate.handler(this, permsProperty);
      this.showNoPermsDialogDelegate = DelegateFactory.create$default(this, null, 3).handler(this, properties[1]);
      // The host is created once per fragment and returned by getPermissionHost for its lifetime.
      this.permissionHost = new PermissionHostImpl(17, this);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Only on first creation; after a restore the previously added child is kept, so adding
      // again would duplicate it.
      if (savedInstanceState == null) {
         KProperty[] askProperties = AskPermsFragment.PROPERTIES;
         KProperty permsProperty = PROPERTIES[0];
         HashSet perms = (HashSet)this.permsDelegate.apply(this, permsProperty);
         KProperty showProperty = PROPERTIES[1];
         // The delegate must yield a Boolean; a null would fail at unboxing.
         boolean showNoPermsDialog = ((Boolean)this.showNoPermsDialogDelegate.apply(this, showProperty)).booleanValue();
         com.bumptech.glide.d_2.r0(this, new AskPermsFragment(perms, showNoPermsDialog));
      }

   }

   @Override
   public final PermissionHost getPermissionHost() {
      return this.permissionHost;
   }
}
