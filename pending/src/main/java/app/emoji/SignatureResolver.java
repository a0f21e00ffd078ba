/*
 * Adds signature lookup to ProviderResolver. Flag 64 is PackageManager.GET_SIGNATURES, and a
 * package that is not installed raises NameNotFoundException.
 */
package app.emoji;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureResolver extends ProviderResolver {
   @Override
   public final Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
      return manager.getPackageInfo(packageName, 64).signatures;
   }
}
