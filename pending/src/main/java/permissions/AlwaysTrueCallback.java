package permissions;

import android.os.Bundle;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import functions.Combiner;

/**
 * Accepts any permission set and extras and always returns true; the set must be non-null.
 */
public final class AlwaysTrueCallback extends SuspendLambda implements Combiner {
   public static final AlwaysTrueCallback INSTANCE = new AlwaysTrueCallback(2);

   @Override
   public final Object combine(Object perms, Object bundle) {
      Set permSet = (Set)perms;
      Bundle extras = (Bundle)bundle;
      // Only the set is checked for null; the Bundle may be null.
      Intrinsics.checkNotNullParameter(permSet, "<anonymous parameter 0>");
      return Boolean.TRUE;
   }

   public AlwaysTrueCallback(int arity) {
      super(arity);
   }
}
