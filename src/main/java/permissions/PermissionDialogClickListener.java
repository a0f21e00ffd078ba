/*
 * Click handler for the buttons of a NoPermsDialogFragment, with $id choosing the action. Id 0 has
 * the fragment's AskPermsFragment request the permissions again; any other id opens this app's
 * system details settings screen and flags that results must be rechecked on resume.
 */
package permissions;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
   /**
    * 0 re-requests; every other value opens settings.
    */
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
         Intrinsics.checkNotNullParameter(this.this$0, "this$0");
         PermissionsHolder holder = this.this$0.getPermissionsHolder();
         holder.state.requestPerms();
         break;
      default:
         Intrinsics.checkNotNullParameter(this.this$0, "this$0");
         String packageName = this.this$0.requireContext().getPackageName();
         Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
         // Builds a package: URI for this app, which the details settings action expects.
         Uri uri = Uri.fromParts("package", packageName, (String)null);
         Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
         try {
            this.this$0.startActivity(intent);
         } catch (ActivityNotFoundException e) {
            this.this$0.startActivity(Intent.createChooser(intent, null));
         }
         holder = this.this$0.getPermissionsHolder();
         // Results are rechecked when the user comes back from settings, since grants may change there.
         holder.state.recheckOnResume = true;
      }

   }
}
