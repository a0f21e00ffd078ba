/*
 * Shared two-argument callback over a permission set and a Bundle that always answers true.
 */
package permissions;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class AlwaysTrueCallback extends Lambda<Boolean> implements Function2<Set<String>, Bundle, Boolean> {
   public static final AlwaysTrueCallback INSTANCE = new AlwaysTrueCallback(2);

   @Override
   public final Boolean invoke(Set<String> perms, Bundle bundle) {
      Set permSet = perms;
      // Only the set is null-checked; the Bundle is ignored and may be null.
      Intrinsics.checkNotNullParameter(permSet, "<anonymous parameter 0>");
      return Boolean.TRUE;
   }

   public AlwaysTrueCallback(int arity) {
      super(arity);
   }
}
