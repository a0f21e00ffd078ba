package permissions;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.overlay.PermissionUtils;

/**
 * One listener class serves two buttons: id 0 asks again, any other id opens the app's settings
 * page.
 */
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
   public final int $id;
   public final NoPermsDialogFragment this$0;

   public PermissionDialogClickListener(NoPermsDialogFragment fragment, int id) {
      this.$id = id;
      this.this$0 = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(this.$id) {
      case 0:
         KProperty[] properties = NoPermsDialogFragment.PROPERTIES;
         Intrinsics.checkNotNullParameter(this.this$0, "this$0");
         PermissionsHolder holder = this.this$0.getPermissionsHolder();
         KProperty[] askProperties = AskPermsFragment.PROPERTIES;
         // Retries the request through the owning AskPermsFragment.
         holder.state.requestPerms();
         break;
      default:
         properties = NoPermsDialogFragment.PROPERTIES;
         Intrinsics.checkNotNullParameter(this.this$0, "this$0");
         String packageName = PermissionUtils.contextOf(this.this$0).getPackageName();
         Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
         Uri uri = Uri.fromParts("package", packageName, (String)null);
         // Opens the system app details screen for this package so the user can grant permissions
         // manually.
         Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
         com.bumptech.glide.d_2.m0(this.this$0, intent);
         holder = this.this$0.getPermissionsHolder();
         askProperties = AskPermsFragment.PROPERTIES;
         // Results are rechecked after launching settings, since the user may change grants there.
         holder.state.handlePermsResult();
      }

   }
}
