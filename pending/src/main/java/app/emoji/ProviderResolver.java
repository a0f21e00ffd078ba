/*
 * Finds content providers matching an intent through PackageManager with no extra flags, and reads
 * each result's provider info. The class is left non-final so SignatureResolver can add signature
 * lookup.
 */
package app.emoji;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

import resolvers.ResolverBase;

public class ProviderResolver extends ResolverBase {
   @Override
   public final ProviderInfo getProviderInfo(ResolveInfo info) {
      return info.providerInfo;
   }

   @Override
   public final List queryProviders(PackageManager manager, Intent intent) {
      return manager.queryIntentContentProviders(intent, 0);
   }
}
