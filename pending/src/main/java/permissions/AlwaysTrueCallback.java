package permissions;

import android.os.Bundle;

import app.collections.SuspendLambda;

import com.google.android.gms.internal.ads.iq1;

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
      iq1.k(permSet, "<anonymous parameter 0>");
      return Boolean.TRUE;
   }

   public AlwaysTrueCallback(int arity) {
      super(arity);
   }
}
